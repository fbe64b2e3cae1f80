/*
 * Gender values that Gson writes and reads as lowercase "male" or "female".
 */
package com.quaritec.cloud.data.model

import com.google.gson.annotations.SerializedName

enum class Gender {
    @SerializedName("male")
    MALE,

    @SerializedName("female")
    FEMALE
}
