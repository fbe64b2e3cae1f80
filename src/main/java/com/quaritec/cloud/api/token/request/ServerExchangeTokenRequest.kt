/*
 * Holds an idToken and copies it into an ExchangeTokenRequest for sending.
 */
package com.quaritec.cloud.api.token.request

class ServerExchangeTokenRequest(
    val idToken: String
) {
    internal fun toExchangeTokenRequest(): ExchangeTokenRequest {
        return ExchangeTokenRequest(
            idToken = idToken
        )
    }
}
