/*
 * Checks connectivity, then adds headers to each outgoing request. If the Retrofit method carries
 * AUTH_ID_TOKEN, the token is refreshed first and the stored ID token is sent as a bearer header.
 * All other requests get only the language and region headers.
 */
package com.quaritec.cloud.api

import com.quaritec.cloud.api.token.refresh.RefreshTokenModule
import com.quaritec.cloud.data.OsimSdkSettings
import com.quaritec.cloud.shared.exception.NoInternetConnectionException
import com.quaritec.cloud.util.ConnectivityUtil
import com.quaritec.cloud.util.languageCodeForAPI

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

internal class AuthorizationInterceptor(
    private val settings: OsimSdkSettings,
    private val connectivityUtil: ConnectivityUtil,
    private val tokenModule: RefreshTokenModule
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Fails fast when there is no network, before any token refresh or call is made.
        if (!connectivityUtil.isConnected) {
            throw NoInternetConnectionException()
        }

        val request = chain.request()
        // Retrofit tags each request it builds with its Invocation; a request without that tag
        // would throw here.
        val invocation = request.tag(Invocation::class.java)!!
        val annotation = invocation.method().getAnnotation(AUTH_ID_TOKEN::class.java)
        if (annotation != null) {
            // The lock spans both the refresh and the call itself, so annotated requests run one
            // at a time and never refresh the token concurrently.
            synchronized(this) {
                tokenModule.refreshToken()
                // The token is read after the refresh, so the header carries the refreshed value;
                // a null token after the refresh throws.
                return chain.proceed(newRequestWithAccessToken(request, settings.token!!.idToken))
            }
        } else {
            val requestWith = request.newBuilder()
                .addHeader("accept-language", Locale.getDefault().languageCodeForAPI())
                .addHeader("region", settings.region)
                .build()

            return chain.proceed(requestWith)
        }
    }

    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .addHeader("accept-language", Locale.getDefault().languageCodeForAPI())
            .addHeader("region", settings.region)
            .addHeader("Authorization", "Bearer $accessToken")
            .build()
    }

}
