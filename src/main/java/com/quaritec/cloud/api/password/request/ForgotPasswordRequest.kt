/*
 * Gson body that starts password recovery; if not given, userName defaults to an empty string and
 * phoneCode to null.
 */
package com.quaritec.cloud.api.password.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordRequest(
    @Expose
    @SerializedName("userName")
    val userName: String = "",

    @Expose
    @SerializedName("phoneCode")
    val phoneCode: String? = null
)
