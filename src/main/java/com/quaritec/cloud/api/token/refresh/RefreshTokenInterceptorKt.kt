/*
 * Reads a RequestBody's whole content as UTF-8 by writing it into an okio Buffer.
 */
@file:JvmName("RefreshTokenInterceptorKt")

package com.quaritec.cloud.api.token.refresh

import okhttp3.RequestBody
import okio.Buffer

internal val RequestBody.content: String
    get() {
        val buffer = Buffer()
        this.writeTo(buffer)
        return buffer.readUtf8()
    }
