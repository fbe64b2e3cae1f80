/*
 * Exception that carries a rejected ForgotPasswordField and puts the field's name in its message.
 */
package com.quaritec.cloud.api.password.exception

import com.quaritec.cloud.api.password.request.ForgotPasswordField

class InvalidForgotPasswordFieldException(val field: ForgotPasswordField) :
    Exception("$field is not a valid forgot password field")
