/*
 * Combines the status fields with an optional OTP token string that stays null when the key is
 * absent and is read through toOtpToken.
 */
package com.quaritec.cloud.shared.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OtpResponse(
    resultCode: Int = -1,
    title: String = "",
    detail: String = "",
    requireLogin: Boolean = false,
    requireRefreshLogin: Boolean = false,
    @Expose @SerializedName("otpToken") var otpToken: String? = null
): GeneralResponse(resultCode, title, detail, requireLogin, requireRefreshLogin)
