/*
 * Wraps one email, sent as the userName of a ForgotPasswordRequest.
 */
package com.quaritec.cloud.api.password.request

class EmailForgotPasswordRequest(
    val email: String
){
    internal fun toForgotPasswordRequest() = ForgotPasswordRequest(userName = email)
}
