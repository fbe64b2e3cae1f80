/*
 * Writes a request body into a buffer and returns it as UTF-8 text.
 */
package com.quaritec.cloud.api

import okhttp3.RequestBody

import okio.Buffer

private fun RequestBody.getContent(): String {
    val buffer = Buffer()
    this.writeTo(buffer)
    return buffer.readUtf8()
}
