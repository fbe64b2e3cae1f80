/*
 * Checks the country list read from the app's raw resource and the lookups made on it, most of
 * which return an Rx source that is read here with blockingGet. LocaleUtil.initialize is called
 * before each read. The second test runs with the zh-rTW qualifier and expects the Chinese name.
 */
package com.quaritec.core.extensions

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.quaritec.core.extensions.util.LocaleUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CountryExtensionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheRawListAndFindsCountries() {
        LocaleUtil.initialize(context)
        val countries = context.getCountriesFromRawFile().blockingGet()
        val singapore = countries.findCountryByCode("SG").blockingGet()
        assertEquals("Singapore", singapore.fullName)
        assertEquals("65", singapore.code)
        assertEquals(countries.indexOf(singapore), countries.findIndexByName("Singapore").blockingGet())
        // findCountryByName also matches a dial code, and findByNameOrCode does the same without
        // Rx.
        assertEquals("Malaysia", countries.findCountryByName("60").blockingGet().fullName)
        assertEquals(singapore, countries.findByNameOrCode("65"))
        // A search with no match ends in an error rather than an empty result, and materialize
        // turns that error into the first notification.
        assertTrue(countries.findCountriesByName("zz").toObservable().materialize().blockingFirst().isOnError)
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun readsTheListOfTheAppLanguage() {
        LocaleUtil.initialize(context)
        val countries = context.getCountriesFromRawFile().blockingGet()
        assertEquals("新加坡", countries.findCountryByCode("SG").blockingGet().fullName)
    }
}
