/*
 * Separate ApiException type for this case; it passes title and message upward unchanged.
 */
package com.quaritec.cloud.shared.exception

class UserProfileNotExistedException(title: String, message: String) : ApiException(title, message)
