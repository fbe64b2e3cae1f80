/*
 * An ApiException subtype for an existing user; it forwards title and message.
 */
package com.quaritec.cloud.shared.exception

class UserExistException(title: String, message: String) : ApiException(title, message)
