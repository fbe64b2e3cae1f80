/*
 * An ApiException subtype for denied access; it passes title and message up.
 */
package com.quaritec.cloud.shared.exception

class AccessDeniedException(title: String, message: String) : ApiException(title, message)
