/*
 * Reads a raw resource one byte at a time into memory and decodes it with the platform default
 * charset.
 */
package com.quaritec.core.extensions

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/*
* read a raw resource file as a string
* */
fun Context.readFromRawFile(rawRes: Int): String {
    val inputStream: InputStream = resources.openRawResource(rawRes)
    val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
    try {
        var i: Int = inputStream.read()
        while (i != -1) {
            byteArrayOutputStream.write(i)
            i = inputStream.read()
        }
        // Close runs only on success; an IOException skips it and returns what was read.
        inputStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return byteArrayOutputStream.toString()
}
