/*
 * Returns the OTP token as is, which may be null.
 */
package com.quaritec.cloud.shared.response

fun OtpResponse.toOtpToken() = otpToken
