/*
 * Carries the rejected RegisterField and names it in the message.
 */
package com.quaritec.cloud.api.account.exception

import com.quaritec.cloud.api.account.request.RegisterField

class InvalidRegisterFieldException(val field: RegisterField) : Exception("$field is not a valid register field")
