/*
 * Gson body where loginType and redirectUri use the capitalized keys LoginType and RedirectUri,
 * while authorizationCode keeps its camelCase key.
 */
package com.quaritec.cloud.api.account.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ThirdPartyAuthorizeRequest(
    @Expose
    @SerializedName("LoginType")
    val loginType: Int,
    @Expose
    @SerializedName("RedirectUri")
    val redirectUri: String,
    @Expose
    @SerializedName("authorizationCode")
    val authorizationCode: String
)
