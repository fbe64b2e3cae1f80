/*
 * Names which reset-password input is meant: email, phone number or confirmation code.
 */
package com.quaritec.cloud.api.password.request

enum class ResetPasswordField{
    EMAIL,
    PHONE_NUMBER,
    CONFIRMATION_CODE
}
