/*
 * Converts to a ResendCodeRequest within the module, where phoneNumber becomes the userName field.
 */
package com.quaritec.cloud.api.account.request

class PhoneResendCodeRequest(
    val phoneNumber: String,
    val phoneCode: String
) {
    internal fun toResendCodeRequest(): ResendCodeRequest = ResendCodeRequest(phoneNumber, phoneCode)
}
