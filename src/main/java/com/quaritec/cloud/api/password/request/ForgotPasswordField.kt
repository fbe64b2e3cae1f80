/*
 * Names which input of a forgot-password request is meant: email or phone number.
 */
package com.quaritec.cloud.api.password.request

enum class ForgotPasswordField{
    EMAIL,
    PHONE_NUMBER
}
