/*
 * Loads the country list for the current language from a raw JSON resource and searches country
 * lists by prefix or exact match. Each search wraps a linear scan in a Single that runs on
 * subscription and either succeeds with a match or fails with an error. Only findByNameOrCode is
 * synchronous, and it throws instead.
 */
package com.quaritec.core.extensions

import android.content.Context
import com.google.gson.JsonParser
import com.quaritec.core.data.Country
import com.quaritec.core.extensions.util.Language
import com.quaritec.core.extensions.util.LocaleUtil
import io.reactivex.rxjava3.core.Single

/**
 * Get countries list
 * @return List of countries
 */
fun Context.getCountriesFromRawFile(): Single<List<Country>> {
    return Single.create { emitter ->
        try {
            val countries = ArrayList<Country>()

            // The raw resource is chosen from the current language returned by LocaleUtil.
            val countryRawFile = when (LocaleUtil.getLanguage()) {
                Language.EN -> R.raw.country_code_en
                Language.KR -> R.raw.country_code_kr
                Language.SC -> R.raw.country_code_sc
                Language.TC -> R.raw.country_code_tc
            }

            val content = JsonParser.parseString(readFromRawFile(countryRawFile))
            val json = content.asJsonObject
            val array = json.getAsJsonArray("Country_CityList")

            for (index in 0 until array.size()) {
                val country = array[index].asJsonObject

                // shortName drops the first character of id. fullName and code keep only the text
                // before the first "+", so "A+B" gives "A", and a string with no "+" is kept
                // whole.
                val shortName = country["id"].asString.substring(1)
                val fullName = country["fullCode"].asString.split("+", ignoreCase = true, limit = 2)[0]
                val code = country["code"].asString.split("+", ignoreCase = true, limit = 2)[0]
                countries.add(Country(shortName = shortName, fullName = fullName, code = code))
            }

            emitter.onSuccess(countries)

        } catch (ex: Exception) {
            // Any read or parse failure, such as a missing key, reaches the subscriber as an
            // error.
            emitter.onError(ex)
        }
    }
}

fun List<Country>.findIndexByName(value: String): Single<Int> {
    return Single.create { emitter ->
        for (i in indices) {
            val country = get(i)
            // Name fields match by case-insensitive prefix and code only by exact equality; the
            // first match in list order wins, and an empty list always errors.
            if (country.shortName.startsWith(value, true) ||
                country.fullName.startsWith(value, true) ||
                country.code == value
            ) {
                emitter.onSuccess(i)
                return@create
            }
        }
        emitter.onError(NoSuchElementException("No country found on keyword \"$value\""))
    }
}

fun List<Country>.findCountryByName(value: String): Single<Country> {
    return Single.create { emitter ->
        for (country in this) {
            if (country.shortName.startsWith(value, true) ||
                country.fullName.startsWith(value, true) ||
                country.code == value
            ) {
                emitter.onSuccess(country)
                return@create
            }
        }
        emitter.onError(NoSuchElementException("No country found on keyword \"$value\""))
    }
}


fun List<Country>.findCountryByCode(value: String): Single<Country> {
    return Single.create { emitter ->
        for (country in this) {
            // Unlike findCountryByName, this does not search fullName.
            if (country.shortName.startsWith(value, true) ||
                country.code == value
            ) {
                emitter.onSuccess(country)
                return@create
            }
        }
        emitter.onError(NoSuchElementException("No country found on keyword \"$value\""))
    }
}

fun List<Country>.findCountriesByName(value: String): Single<List<Country>> {
    return Single.create { emitter ->
        val countries = this.filter {
            it.shortName.startsWith(value, true) ||
                    it.fullName.startsWith(value, true) ||
                    it.code.startsWith(value)
        }

        // No match gives a plain Exception, not the NoSuchElementException used by the
        // single-result searches.
        if (countries.isEmpty()) emitter.onError(Exception("No country found on keyword \"$value\""))
        else emitter.onSuccess(countries)
    }
}

fun List<Country>.findByNameOrCode(value: String): Country {
    // Uses exact, case-sensitive comparison; first throws NoSuchElementException when nothing
    // matches.
    return this.first { it.code == value || it.fullName == value || it.shortName == value }
}
