/*
 * Gson body for checking a confirmation code, built by both the email and phone verify inputs;
 * phoneCode stays null for the email one.
 */
package com.quaritec.cloud.api.password.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyOtpRequest(
    @Expose
    @SerializedName("userName")
    val userName: String,
    @Expose
    @SerializedName("phoneCode")
    val phoneCode: String? = null,
    @Expose
    @SerializedName("confirmationCode")
    val confirmationCode: String
)
