/*
 * Holds the status fields: result code, title, detail and the two re-authentication flags.
 * Subclasses pass these through and add their own payload fields.
 */
package com.quaritec.cloud.shared.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This class sets no defaults itself, so subclasses supply them. The requireRefreshToken JSON key
 * arrives here through subclasses' requireRefreshLogin parameter.
 */
open class GeneralResponse(
    @Expose @SerializedName("resultCode") val resultCode: Int,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("detail") val detail: String,
    @Expose @SerializedName("requireLogin") val requireLogin: Boolean,
    @Expose @SerializedName("requireRefreshToken") val requireRefreshToken: Boolean
)
