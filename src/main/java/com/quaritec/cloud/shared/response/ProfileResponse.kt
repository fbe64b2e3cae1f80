package com.quaritec.cloud.shared.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default; gender comes as the plain string "male" or "female".
 */
class ProfileResponse(
    resultCode: Int = -1,
    title: String = "",
    detail: String = "",
    requireLogin: Boolean = false,
    requireRefreshLogin: Boolean = false,
    @Expose @SerializedName("displayName") val displayName: String? = null,
    @Expose @SerializedName("firstName") val firstName: String? = null,
    @Expose @SerializedName("lastName") val lastName: String? = null,
    @Expose @SerializedName("middleName") val middleName: String? = null,
    @Expose @SerializedName("email") val email: String? = null,
    @Expose @SerializedName("birthdate") val birthdate: String? = null,
    @Expose @SerializedName("region") val region: String? = null,
    @Expose @SerializedName("postalCode") val postalCode: String? = null,
    @Expose @SerializedName("phoneCode") val phoneCode: String? = null,
    @Expose @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @Expose @SerializedName("gender") val gender: String? = null,
    @Expose @SerializedName("languageCode") val languageCode: String? = null,
    @Expose @SerializedName("fileUrl") val fileUrl: String? = null,
    @Expose @SerializedName("fileId") val fileId: String? = null,
    @Expose @SerializedName("chinaUrl") val chinaUrl: String? = null,
    @Expose @SerializedName("globalUrl") val globalUrl: String? = null
): GeneralResponse(resultCode, title, detail, requireLogin, requireRefreshLogin)
