/*
 * Phone recovery input; toForgotPasswordRequest sends the phone number as userName along with its
 * phoneCode.
 */
package com.quaritec.cloud.api.password.request

class PhoneForgotPasswordRequest(
    val phoneNumber: String,
    val phoneCode: String
){
    internal fun toForgotPasswordRequest() = ForgotPasswordRequest(
        userName = phoneNumber,
        phoneCode = phoneCode
    )
}
