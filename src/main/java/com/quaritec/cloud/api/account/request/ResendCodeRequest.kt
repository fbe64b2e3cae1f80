/*
 * Gson body keyed userName and phoneCode, where a null phoneCode is left out unless the Gson
 * instance serializes nulls.
 */
package com.quaritec.cloud.api.account.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResendCodeRequest(
    @Expose
    @SerializedName("userName")
    val userName: String = "",
    @Expose
    @SerializedName("phoneCode")
    val phoneCode: String? = null
)
