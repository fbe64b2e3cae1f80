/*
 * IOException subtype with a fixed message, so generic IOException handlers catch it too.
 */
package com.quaritec.cloud.shared.exception

import java.io.IOException

class RefreshTokenFailException: IOException("Failed to refresh token")
