/*
 * A distinct ApiException type; its constructor only forwards title and message.
 */
package com.quaritec.cloud.shared.exception

class ConflictScheduleException(title: String, message: String) : ApiException(title, message)
