package com.quaritec.cloud.api.account.request

class EmailLoginCredentials(
    val email: String,
    val password: String
) {
    /**
     * The email is sent as userName, and phoneCode stays null.
     */
    fun toLoginCredentials(): LoginCredentials = LoginCredentials(userName = email, password = password)
}
