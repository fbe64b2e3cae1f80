/*
 * Holds a cancellable flag, default true, and the handler receiving the chosen Country.
 */
package com.quaritec.components.dialog

import com.quaritec.core.data.Country

class CountryCodeDialogBuilder(
    var cancellable: Boolean = true,
    var onSelectedCountry: (Country) -> Unit
)
