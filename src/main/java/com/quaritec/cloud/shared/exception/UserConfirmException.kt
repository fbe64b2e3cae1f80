/*
 * ApiException subtype with an empty body; only its type tells it apart.
 */
package com.quaritec.cloud.shared.exception

class UserConfirmException(title: String, message: String) : ApiException(title, message)
