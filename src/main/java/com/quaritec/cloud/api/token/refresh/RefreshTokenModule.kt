/*
 * Returns a usable token and refreshes it only when needed. The stored token is checked with
 * isValidForThreshold, and when that check fails, RefreshTokenApi is called with the token's
 * refreshToken. A successful result is converted and written back to OsimSdkSettings before it is
 * emitted.
 */
package com.quaritec.cloud.api.token.refresh

import android.util.Log
import com.quaritec.cloud.api.token.request.RefreshTokenRequest
import com.quaritec.cloud.data.OsimSdkSettings
import com.quaritec.cloud.data.model.Token
import com.quaritec.cloud.shared.exception.RefreshTokenFailException
import com.quaritec.cloud.shared.exception.TokenNotFoundException
import com.quaritec.cloud.shared.response.toToken
import io.reactivex.rxjava3.core.Single

class RefreshTokenModule(
        private val settings: OsimSdkSettings,
        private val osimApi: RefreshTokenApi
) {

    internal fun refreshToken(): Single<Token> {
        // Throws at call time rather than inside the Single, so callers see TokenNotFoundException
        // before subscribing.
        val token = settings.getToken() ?: throw TokenNotFoundException()

        Log.i("Token", "Need Refresh : ${!token.isValidForThreshold()}")

        return if (!token.isValidForThreshold()) {
            osimApi.refreshToken(
                    refreshTokenRequest = RefreshTokenRequest(refreshToken = token.refreshToken)
            ).map {
                // Only resultCode 1 counts as success; any other code becomes a
                // RefreshTokenFailException error, and settings keep the old token.
                if (it.resultCode != 1) {
                    throw RefreshTokenFailException()
                } else {
                    Log.i("Token", "Refresh success")
                    val newToken = it.toToken()
                    settings.setToken(newToken)
                    return@map newToken
                }
            }
        } else {
            Single.just(token)
        }
    }

}
