package com.quaritec.identityui.login

import com.quaritec.core.data.Country
import com.quaritec.core.extensions.findCountryByName

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class FindSelectedCountryByRegionCode(
    private val regionCode: String
) : Function<List<Country>, SingleSource<out Country>> {
    override fun apply(it: List<Country>): SingleSource<out Country> {
        // The region code is looked up with findCountryByName, not a code-specific search.
        return it.findCountryByName(regionCode)
    }
}
