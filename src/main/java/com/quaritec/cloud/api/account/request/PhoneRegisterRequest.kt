/*
 * Builds a RegisterRequest within the module, sending phoneNumber as userName with phoneCode and
 * password.
 */
package com.quaritec.cloud.api.account.request

class PhoneRegisterRequest(
    val phoneNumber: String,
    val phoneCode: String,
    val password: String
) {
    internal fun toRegisterRequest(): RegisterRequest = RegisterRequest(phoneNumber, phoneCode, password)
}
