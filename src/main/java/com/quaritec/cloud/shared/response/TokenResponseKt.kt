/*
 * Converts relative expiry seconds into an absolute epoch-millisecond timestamp based on the
 * current clock at conversion time.
 */
package com.quaritec.cloud.shared.response

import com.quaritec.cloud.data.model.Token
import org.joda.time.DateTime

/**
 * For example, expiresTime 3600 gives now plus 3,600,000 ms.
 */
fun TokenResponse.toToken(): Token = Token(idToken, accessToken, refreshToken,
    DateTime.now().plusSeconds(expiresTime).millis
)
