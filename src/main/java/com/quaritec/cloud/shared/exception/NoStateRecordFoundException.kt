/*
 * ApiException subtype whose constructor hands title and message straight to the parent.
 */
package com.quaritec.cloud.shared.exception

class NoStateRecordFoundException(title: String, message: String) : ApiException(title, message)
