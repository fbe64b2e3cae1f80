/*
 * Sends a token refresh by posting the request through RefreshTokenService to the URL held in
 * Urls.TOKEN_REFRESH.
 */
package com.quaritec.cloud.api.token.refresh

import com.quaritec.cloud.api.Urls
import com.quaritec.cloud.api.token.request.RefreshTokenRequest
import com.quaritec.cloud.shared.response.TokenResponse
import com.quaritec.cloud.util.RequestUtil
import io.reactivex.rxjava3.core.Single

class RefreshTokenApi(
    private val osimService: RefreshTokenService,
    private val urls: Urls
) {
    fun refreshToken(refreshTokenRequest: RefreshTokenRequest): Single<TokenResponse> {
        // The body is built at call time by RequestUtil.toRequestBody, and the service's Single is
        // returned without further operators.
        return osimService.refreshToken(
            url = urls.TOKEN_REFRESH,
            body = RequestUtil.toRequestBody(refreshTokenRequest)
        )
    }
}
