/*
 * Sends a token exchange by posting the request through ExchangeTokenService to the URL held in
 * Urls.TOKEN_EXCHANGE.
 */
package com.quaritec.cloud.api.token.exchange

import com.quaritec.cloud.api.Urls
import com.quaritec.cloud.api.token.request.ExchangeTokenRequest
import com.quaritec.cloud.shared.response.TokenResponse
import com.quaritec.cloud.util.RequestUtil
import io.reactivex.rxjava3.core.Single

class ExchangeTokenApi(
    private val osimService: ExchangeTokenService,
    private val urls: Urls
) {
    fun exchangeToken(exchangeTokenRequest: ExchangeTokenRequest): Single<TokenResponse> {
        // The body is built at call time by RequestUtil.toRequestBody, and the service's Single is
        // returned without further operators.
        return osimService.exchangeToken(
            url = urls.TOKEN_EXCHANGE,
            body = RequestUtil.toRequestBody(exchangeTokenRequest)
        )
    }
}
