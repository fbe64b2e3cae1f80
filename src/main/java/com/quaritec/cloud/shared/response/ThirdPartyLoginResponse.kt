/*
 * Combines the status fields with a login URL that defaults to an empty string rather than null
 * when the key is missing.
 */
package com.quaritec.cloud.shared.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ThirdPartyLoginResponse(
    resultCode: Int = -1,
    title: String = "",
    detail: String = "",
    requireLogin: Boolean = false,
    requireRefreshLogin: Boolean = false,
    @Expose @SerializedName("loginUrl") val loginUrl: String = ""
): GeneralResponse(resultCode, title, detail, requireLogin, requireRefreshLogin)
