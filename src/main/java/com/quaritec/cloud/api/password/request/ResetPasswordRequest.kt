/*
 * Gson body for a reset with a one-time code, built by both the email and phone reset inputs;
 * phoneCode stays null for the email one.
 */
package com.quaritec.cloud.api.password.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResetPasswordRequest(
    @Expose
    @SerializedName("userName")
    val userName: String,
    @Expose
    @SerializedName("phoneCode")
    val phoneCode: String? = null,
    @Expose
    @SerializedName("newPassword")
    val newPassword: String,
    @Expose
    @SerializedName("otpToken")
    val otpToken: String
)
