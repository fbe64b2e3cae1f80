/*
 * Gson body for changing a password; the current password is serialized under the JSON key
 * oldPassword.
 */
package com.quaritec.cloud.api.password.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
    @Expose
    @SerializedName("oldPassword")
    val password: String,
    @Expose
    @SerializedName("newPassword")
    val newPassword: String
)
