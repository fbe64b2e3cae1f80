/*
 * Email and code; the VerifyUserRequest passes null between them.
 */
package com.quaritec.cloud.api.account.request

class EmailVerifyUserRequest(
    val email: String,
    val code: String
) {
    internal fun toVerifyUserRequest(): VerifyUserRequest = VerifyUserRequest(email, null, code)
}
