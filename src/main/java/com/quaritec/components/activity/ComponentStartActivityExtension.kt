/*
 * Adds an AppCompatActivity helper that opens CountryCodeActivity for a result, using
 * COUNTRY_REQUEST_CODE unless the caller passes another code.
 */
package com.quaritec.components.activity

import androidx.appcompat.app.AppCompatActivity

// Show CountryCodeActivity extension...
fun AppCompatActivity.showCountryCodeActivity(
    requestCode : Int = COUNTRY_REQUEST_CODE
) {
    val intent = CountryCodeActivity.newIntent(this)
    startActivityForResult(intent, requestCode)
}
