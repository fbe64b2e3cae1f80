/*
 * Groups a name with prefix, QR and regex matcher lists.
 */
package com.quaritec.core.data

import java.util.regex.Pattern

data class DeviceName(val name:Int, val prefixes:List<String>, val qr_supported:List<String>, val matchers:List<String>){

    fun isMatched(code:String):Boolean{
        // Returns true when at least one pattern matches the whole code, and false for an empty
        // list.
        return matchers.count {
            Pattern.compile(it).matcher(code).matches()
        } > 0
    }
}
