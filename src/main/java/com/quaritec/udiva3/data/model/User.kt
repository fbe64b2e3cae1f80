/*
 * Holds one user profile parsed from JSON. Each property maps to the JSON key in its annotation,
 * and every property defaults to an empty string.
 */
package com.quaritec.udiva3.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("email") val email: String = "",
    @SerializedName("first_name") val first_name: String = "",
    @SerializedName("last_name") val last_name: String = "",
    @SerializedName("region_code") val region_code: String = "",
    @SerializedName("phone_number") val phone_number: String = "",
    @SerializedName("gender") val gender: String = ""
)
