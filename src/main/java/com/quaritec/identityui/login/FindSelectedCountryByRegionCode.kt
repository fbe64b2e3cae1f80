/*
 * Used as a flatMap step over a country list: it keeps the region code given at construction and
 * resolves the matching country through findCountryByCode.
 */
package com.quaritec.identityui.login

import com.quaritec.core.data.Country
import com.quaritec.core.extensions.findCountryByCode

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class FindSelectedCountryByRegionCode(
    private val regionCode: String
) : Function<List<Country>, SingleSource<out Country>> {
    override fun apply(it: List<Country>): SingleSource<out Country> {
        return it.findCountryByCode(regionCode)
    }
}
