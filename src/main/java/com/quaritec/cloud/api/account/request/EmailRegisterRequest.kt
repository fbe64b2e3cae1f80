/*
 * Email sign-up input; the RegisterRequest passes null between email and password.
 */
package com.quaritec.cloud.api.account.request

class EmailRegisterRequest(
    val email: String,
    val password: String
) {
    internal fun toRegisterRequest(): RegisterRequest = RegisterRequest(email, null, password)
}
