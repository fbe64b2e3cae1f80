/*
 * Gson body with userName, phoneCode and confirmationCode keys, where defaults give empty strings
 * and a null phoneCode that Gson drops unless it serializes nulls.
 */
package com.quaritec.cloud.api.account.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyUserRequest(
    @Expose
    @SerializedName("userName")
    val userName: String = "",
    @Expose
    @SerializedName("phoneCode")
    val phoneCode: String? = null,
    @Expose
    @SerializedName("confirmationCode")
    val confirmationCode: String = ""
)
