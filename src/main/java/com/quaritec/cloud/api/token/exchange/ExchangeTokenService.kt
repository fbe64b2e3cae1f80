/*
 * Retrofit interface that POSTs an exchange body to a URL supplied on each call; @CONFIG_PARAMETER
 * is the marker that RefreshTokenInterceptor checks before rewriting the body.
 */
package com.quaritec.cloud.api.token.exchange

import com.quaritec.cloud.api.token.refresh.CONFIG_PARAMETER
import com.quaritec.cloud.shared.response.TokenResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ExchangeTokenService {
    @POST
    @CONFIG_PARAMETER
    fun exchangeToken(
        @Url url: String,
        @Body body: RequestBody
    ): Single<TokenResponse>
}
