/*
 * Wraps one email, converted to a ResendCodeRequest inside the module.
 */
package com.quaritec.cloud.api.account.request

class EmailResendCodeRequest(
    val email: String
) {
    internal fun toResendCodeRequest(): ResendCodeRequest = ResendCodeRequest(email)
}
