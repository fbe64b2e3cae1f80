/*
 * Its own type lets callers catch this case; title and message go to ApiException.
 */
package com.quaritec.cloud.shared.exception

class ConfirmationCodeLimitationException(title: String, message: String) : ApiException(title, message)
