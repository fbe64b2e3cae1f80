package com.quaritec.cloud.api.account.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Credentials used to make account login requests.
 */
open class LoginCredentials(
    @Expose
    @SerializedName("userName")
    val userName: String = "",
    @Expose
    @SerializedName("phoneCode")
    open val phoneCode: String? = null,
    @Expose
    @SerializedName("password")
    open val password: String = ""
)
