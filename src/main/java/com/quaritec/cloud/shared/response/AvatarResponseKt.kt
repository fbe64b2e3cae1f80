/*
 * Returns the nullable file URL unchanged, so the result is null when the response had none.
 */
package com.quaritec.cloud.shared.response

fun AvatarResponse.toAvatar() = fileUrl
