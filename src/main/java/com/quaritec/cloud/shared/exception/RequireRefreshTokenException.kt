/*
 * Marker exception with no message or fields, so callers can match only on its type.
 */
package com.quaritec.cloud.shared.exception

class RequireRefreshTokenException: Exception()
