/*
 * Phone code-check input; toVerifyOtpRequest sends the phone number as userName, with its
 * phoneCode and the confirmation code.
 */
package com.quaritec.cloud.api.password.request

class PhoneVerifyOtpRequest(
    val phoneNumber: String,
    val phoneCode: String,
    val confirmationCode: String
){
    internal fun toVerifyOtpRequest() = VerifyOtpRequest(
        userName = phoneNumber,
        phoneCode = phoneCode,
        confirmationCode = confirmationCode
    )
}
