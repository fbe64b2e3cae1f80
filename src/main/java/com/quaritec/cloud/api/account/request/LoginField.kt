package com.quaritec.cloud.api.account.request

/**
 * All account login request fields.
 */
enum class LoginField {
    EMAIL,
    /**
     * PhoneLoginCredentials sends the phone number in the userName property.
     */
    PHONE_NUMBER,
    PASSWORD
}
