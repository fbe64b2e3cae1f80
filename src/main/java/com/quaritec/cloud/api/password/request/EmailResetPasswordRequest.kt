/*
 * Email reset input; toResetPasswordRequest sends the email as userName and the confirmation code
 * as otpToken, and leaves phoneCode null.
 */
package com.quaritec.cloud.api.password.request

class EmailResetPasswordRequest(
    val email: String,
    val newPassword: String,
    val confirmationCode: String
){
    internal fun toResetPasswordRequest() = ResetPasswordRequest(
        userName = email,
        newPassword = newPassword,
        otpToken = confirmationCode
    )
}
