/*
 * Gson request body; idToken is written under the JSON key "idToken".
 */
package com.quaritec.cloud.api.token.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExchangeTokenRequest(
    @Expose
    @SerializedName("idToken")
    val idToken: String = ""
)
