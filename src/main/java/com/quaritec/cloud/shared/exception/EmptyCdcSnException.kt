/*
 * Named ApiException subtype with no members of its own beyond title and message.
 */
package com.quaritec.cloud.shared.exception

class EmptyCdcSnException(title: String, message: String) : ApiException(title, message)
