/*
 * Converts to VerifyUserRequest within the module, where phoneNumber fills userName and code fills
 * confirmationCode.
 */
package com.quaritec.cloud.api.account.request

class PhoneVerifyUserRequest(
    val phoneNumber: String,
    val phoneCode: String,
    val code: String
) {
    internal fun toVerifyUserRequest(): VerifyUserRequest = VerifyUserRequest(phoneNumber, phoneCode, code)
}
