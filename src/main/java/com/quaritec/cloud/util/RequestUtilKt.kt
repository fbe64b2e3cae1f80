/*
 * Shared JSON media type for RequestUtil's JSON request bodies.
 */
@file:JvmName("RequestUtilKt")

package com.quaritec.cloud.util

import okhttp3.MediaType.Companion.toMediaType

internal val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
