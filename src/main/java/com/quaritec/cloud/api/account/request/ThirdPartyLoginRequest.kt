/*
 * Gson body that sends an integer loginType and a redirectUri under the capitalized keys LoginType
 * and RedirectUri.
 */
package com.quaritec.cloud.api.account.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ThirdPartyLoginRequest(
    @Expose
    @SerializedName("LoginType")
    val loginType: Int,
    @Expose
    @SerializedName("RedirectUri")
    val redirectUri: String
)
