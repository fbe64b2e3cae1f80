/*
 * Holds the callback a CountryPickerDialog runs with the applied country.
 */
package com.quaritec.components.dialog

import com.quaritec.core.data.Country

class CountryPickerConfig(
    var action: (Country) -> Unit
)
