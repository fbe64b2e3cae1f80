/*
 * Resolves a country from a list by the short name given at construction. The name is nullable,
 * yet apply needs it set, because the !! throws on null.
 */
package com.quaritec.identityui.login

import com.quaritec.core.data.Country
import com.quaritec.core.extensions.findCountryByName

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class FindSelectedCountryByShortName(
    private val shortName: String?
) : Function<List<Country>, SingleSource<out Country>> {
    override fun apply(it: List<Country>): SingleSource<out Country> {
        return it.findCountryByName(shortName!!)
    }
}
