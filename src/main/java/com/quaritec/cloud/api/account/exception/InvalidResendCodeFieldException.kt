/*
 * Carries the rejected ResendCodeField and names it in the exception message.
 */
package com.quaritec.cloud.api.account.exception

import com.quaritec.cloud.api.account.request.ResendCodeField

class InvalidResendCodeFieldException(val field: ResendCodeField) :
    Exception("$field is not a valid resend code field")
