/*
 * Token payload whose keys are accepted in either camelCase or snake_case through Gson's alternate
 * names. toToken later converts the relative expiry into an absolute time.
 */
package com.quaritec.cloud.shared.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * expiresIn is stored as expiresTime and treated as seconds by toToken. A missing value stays -1,
 * and missing token strings default to empty.
 */
class TokenResponse(
    resultCode: Int = -1,
    title: String = "",
    detail: String = "",
    requireLogin: Boolean = false,
    requireRefreshLogin: Boolean = false,
    @Expose @SerializedName(value = "idToken", alternate = ["id_token"]) val idToken: String = "",
    @Expose @SerializedName(value= "accessToken", alternate = ["access_token"]) val accessToken: String = "",
    @Expose @SerializedName(value = "expiresIn", alternate = ["expires_in"]) val expiresTime: Int = -1,
    @Expose @SerializedName(value = "refreshToken", alternate = ["refresh_token"]) val refreshToken: String = "",
): GeneralResponse(resultCode, title, detail, requireLogin, requireRefreshLogin)
