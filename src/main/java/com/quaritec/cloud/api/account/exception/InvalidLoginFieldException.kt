/*
 * Carries the rejected LoginField and names it in the message.
 */
package com.quaritec.cloud.api.account.exception

import com.quaritec.cloud.api.account.request.LoginField

class InvalidLoginFieldException(val field: LoginField) : Exception("$field is not a valid login field")
