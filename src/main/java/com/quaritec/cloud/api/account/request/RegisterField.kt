package com.quaritec.cloud.api.account.request

/**
 * All account registration fields.
 */
enum class RegisterField {
    /**
     * Has no entry for phoneCode, although RegisterRequest serializes one.
     */
    EMAIL,
    PHONE_NUMBER,
    PASSWORD
}
