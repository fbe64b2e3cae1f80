package com.quaritec.cloud.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sent as the profile POST body; Gson leaves out the null fields.
 */
data class Profile(
    @Expose @SerializedName("displayName") var displayName: String? = null,
    @Expose @SerializedName("firstName") var firstName: String? = null,
    @Expose @SerializedName("lastName") var lastName: String? = null,
    @Expose @SerializedName("middleName") var middleName: String? = null,
    @Expose @SerializedName("email") var email: String? = null,
    @Expose @SerializedName("birthdate") var birthdate: String? = null,
    @Expose @SerializedName("region") var region: String? = null,
    @Expose @SerializedName("postalCode") var postalCode: String? = null,
    @Expose @SerializedName("phoneCode") var phoneCode: String? = null,
    @Expose @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @Expose @SerializedName("gender") var gender: Gender? = null,
    @Expose @SerializedName("languageCode") var languageCode: String? = null,
    @Expose @SerializedName("fileUrl") var fileUrl: String? = null,
    @Expose @SerializedName("fileId") var fileId: String? = null,
    @Expose @SerializedName("avatarFileId") var avatarFileId: String? = null,
    @Expose @SerializedName("chinaUrl") var chinaUrl: String? = null,
    @Expose @SerializedName("globalUrl") var globalUrl: String? = null
)
