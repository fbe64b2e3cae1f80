/*
 * Email code-check input; toVerifyOtpRequest sends the email as userName and leaves phoneCode
 * null.
 */
package com.quaritec.cloud.api.password.request

class EmailVerifyOtpRequest(
    val email: String,
    val confirmationCode: String
){
    internal fun toVerifyOtpRequest() = VerifyOtpRequest(
            userName = email,
            confirmationCode = confirmationCode
    )
}
