/*
 * Distinct ApiException type for an unverified user; title and message pass to the parent.
 */
package com.quaritec.cloud.shared.exception

class UnverifiedUserException(title: String, message: String) : ApiException(title, message)
