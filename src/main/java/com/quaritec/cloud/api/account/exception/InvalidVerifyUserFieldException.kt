/*
 * Carries the rejected VerifyUserField and names it in the exception message.
 */
package com.quaritec.cloud.api.account.exception

import com.quaritec.cloud.api.account.request.VerifyUserField

class InvalidVerifyUserFieldException(val field: VerifyUserField) :
    Exception("$field is not a valid verify user field")
