/*
 * Phone reset input mapped to ResetPasswordRequest: the phone number becomes userName, phoneCode
 * is passed on unchanged, and the confirmation code becomes otpToken.
 */
package com.quaritec.cloud.api.password.request

class PhoneResetPasswordRequest(
    val phoneNumber: String,
    val phoneCode: String,
    val newPassword: String,
    val confirmationCode: String
){
    internal fun toResetPasswordRequest() = ResetPasswordRequest(
        userName = phoneNumber,
        phoneCode = phoneCode,
        newPassword = newPassword,
        otpToken = confirmationCode
    )
}
