/*
 * Unchecked IllegalStateException subtype with a fixed message, so IllegalStateException handlers
 * also catch it.
 */
package com.quaritec.cloud.shared.exception

class TokenNotFoundException: IllegalStateException("token is not set, please login first")
