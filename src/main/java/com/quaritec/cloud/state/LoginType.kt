/*
 * String constants for the phone, email and third-party login types.
 */
package com.quaritec.cloud.state

internal const val LOGIN_TYPE_PHONE = "phone"
internal const val LOGIN_TYPE_EMAIL = "email"
internal const val LOGIN_TYPE_THIRD_PARTY = "third_party"
