package com.quaritec.cloud.api.account.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Credentials for registering for an account.
 */
class RegisterRequest(
    @Expose
    @SerializedName("userName")
    val userName: String = "",
    @Expose
    @SerializedName("phoneCode")
    val phoneCode: String? = null,
    @Expose
    @SerializedName("password")
    val password: String = ""
)
