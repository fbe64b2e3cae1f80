/*
 * An ApiException subtype for invalid input, passing title and message through unchanged.
 */
package com.quaritec.cloud.shared.exception

class InvalidInputException(title: String, message: String) : ApiException(title, message)
