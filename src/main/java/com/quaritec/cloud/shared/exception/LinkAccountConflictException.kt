/*
 * Separate ApiException type so this case can be caught alone; it forwards title and message.
 */
package com.quaritec.cloud.shared.exception

class LinkAccountConflictException(title: String, message: String) : ApiException(title, message)
