/*
 * Maps phone login input onto LoginCredentials, passing phoneNumber positionally as its userName.
 */
package com.quaritec.cloud.api.account.request

class PhoneLoginCredentials(
    val phoneNumber: String,
    val phoneCode: String,
    val password: String
) {
    fun toLoginCredentials(): LoginCredentials = LoginCredentials(phoneNumber, phoneCode, password)
}
