package com.quaritec.cloud.api.account.request

/**
 * All verification request fields.
 */
enum class VerifyUserField {
    EMAIL,
    PHONE_NUMBER,
    /**
     * CONFIRMATION_CODE matches the "confirmationCode" key in VerifyUserRequest.
     */
    CONFIRMATION_CODE
}
