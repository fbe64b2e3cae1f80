/*
 * An ApiException subtype for a failed operation; it adds nothing beyond title and message.
 */
package com.quaritec.cloud.shared.exception

class OperationFailedException(title: String, message: String) : ApiException(title, message)
