/*
 * Runs on each OkHttp call that it is installed on. It refuses to send when the device reports no
 * connection and adds a region header from OsimSdkSettings. For Retrofit methods annotated with
 * CONFIG_PARAMETER, it then rebuilds the request before passing it down the chain. Every branch
 * starts from the copy that carries the header, so the region header is kept whichever path is
 * taken.
 */
package com.quaritec.cloud.api.token.refresh

import com.quaritec.cloud.data.OsimSdkSettings
import com.quaritec.cloud.shared.exception.NoInternetConnectionException
import com.quaritec.cloud.util.ConnectivityUtil
import com.quaritec.cloud.util.RequestUtil
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

internal class RefreshTokenInterceptor(
        private val settings: OsimSdkSettings,
        private val connectivityUtil: ConnectivityUtil
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before anything else, so an offline device gets NoInternetConnectionException
        // instead of a network attempt.
        if (!connectivityUtil.isConnected) {
            throw NoInternetConnectionException()
        }

        val request: Request = chain.request().let { originalRequest ->
             originalRequest.newBuilder()
                     .addHeader("region", settings.getRegion())
                     .build()
        }

        // Requires a Retrofit Invocation tag, or the !! throws. If the method lacks
        // CONFIG_PARAMETER, the let yields null, and the request with only the added header is
        // sent.
        val finalRequest =
                chain.request().tag(Invocation::class.java)!!.let { invocation ->
                    invocation.method().getAnnotation(CONFIG_PARAMETER::class.java)?.let {
                        when (request.method) {
                            "POST", "PUT" -> {
                                // The body must be present and hold a JSON object, or the !! or
                                // asJsonObject throws.
                                val jsonObject =
                                        JsonParser.parseString(request.body!!.content).asJsonObject
                                val builder = request.newBuilder()
                                if (request.method == "POST") {
                                    builder.post(RequestUtil.toRequestBody(jsonObject))
                                } else {
                                    builder.put(RequestUtil.toRequestBody(jsonObject))
                                }
                                builder
                            }
                            "GET" -> {
                                // The URL is rebuilt without changes
                                request.newBuilder().also {
                                    val tempUrl = it.build().url.newBuilder()
                                    it.url(tempUrl.build())
                                }
                            }
                            else -> request.newBuilder()
                        }
                    }
                }?.build() ?: request

        return chain.proceed(finalRequest)
    }
}
