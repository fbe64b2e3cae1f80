/*
 * Adds one optional file URL, read by toAvatar, to the status fields. Every parameter has a
 * default, so Kotlin emits a no-argument constructor and instances start from -1, empty strings,
 * false and null.
 */
package com.quaritec.cloud.shared.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvatarResponse(
    resultCode: Int = -1,
    title: String = "",
    detail: String = "",
    requireLogin: Boolean = false,
    requireRefreshLogin: Boolean = false,
    @Expose @SerializedName("fileUrl") var fileUrl: String? = null
): GeneralResponse(
    resultCode, title, detail, requireLogin, requireRefreshLogin
)
