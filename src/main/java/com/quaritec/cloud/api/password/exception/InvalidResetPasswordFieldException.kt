/*
 * Exception that carries a rejected ResetPasswordField and puts the field's name in its message.
 */
package com.quaritec.cloud.api.password.exception

import com.quaritec.cloud.api.password.request.ResetPasswordField

class InvalidResetPasswordFieldException(val field: ResetPasswordField) :
    Exception("$field is not a valid reset password field")
