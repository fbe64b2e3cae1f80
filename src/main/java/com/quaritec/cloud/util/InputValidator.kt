/*
 * Checks account and password request objects and returns Valid, or Invalid naming one field from
 * that request's field enum. Checks run in a fixed order and stop at the first failure, so an
 * Invalid result reports a single field even when several are bad. The phone-based validators use
 * the phone-number check, and the verification validators also use the six-character code check.
 */
package com.quaritec.cloud.util

import android.text.TextUtils
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailResendCodeRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.api.account.request.LoginField
import com.quaritec.cloud.api.account.request.PhoneLoginCredentials
import com.quaritec.cloud.api.account.request.PhoneRegisterRequest
import com.quaritec.cloud.api.account.request.PhoneResendCodeRequest
import com.quaritec.cloud.api.account.request.PhoneVerifyUserRequest
import com.quaritec.cloud.api.account.request.RegisterField
import com.quaritec.cloud.api.account.request.ResendCodeField
import com.quaritec.cloud.api.account.request.VerifyUserField
import com.quaritec.cloud.api.password.request.EmailForgotPasswordRequest
import com.quaritec.cloud.api.password.request.EmailResetPasswordRequest
import com.quaritec.cloud.api.password.request.ForgotPasswordField
import com.quaritec.cloud.api.password.request.PhoneForgotPasswordRequest
import com.quaritec.cloud.api.password.request.PhoneResetPasswordRequest
import com.quaritec.cloud.api.password.request.ResetPasswordField
import java.util.regex.Pattern

internal object InputValidator {

  fun isValidEmail(email: String): Boolean {
    val matcher = Pattern.compile(
      "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
          + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    ).matcher(email)
    // matches() requires the whole string to fit the pattern, not just a prefix.
    return matcher.matches()
  }

  /**
   * True only for a non-empty string made entirely of digit characters, so +4412 or 441 234 fail.
   */
  fun isValidPhoneNumber(phoneNumber: String): Boolean {
    // TextUtils.isDigitsOnly returns true for an empty string, so emptiness has to be checked
    // first.
    return phoneNumber.isNotEmpty() && TextUtils.isDigitsOnly(phoneNumber)
  }

  /**
   * Only the length is checked: any six characters pass, so abcdef is accepted, while 12345 and
   * 1234567 are rejected.
   */
  private fun isValidConfirmation(code: String): Boolean {
    if (code.length == 6) {
      return true
    }
    return false
  }

  private fun isValidPassword(password: String): Boolean {
    return true
  }

  fun validateEmailLoginCredentials(emailLoginCredentials: EmailLoginCredentials): ValidationResult.Valid {
    return ValidationResult.Valid
  }

  /**
   * A failed phone check reports LoginField.PHONE_NUMBER.
   */
  fun validatePhoneLoginCredentials(phoneLoginCredentials: PhoneLoginCredentials): ValidationResult<out LoginField> {
    if (!isValidPhoneNumber(phoneLoginCredentials.phoneNumber)) {
      return ValidationResult.Invalid(LoginField.PHONE_NUMBER)
    }
    return ValidationResult.Valid
  }

  fun validateEmailRegisterRequest(emailRegisterRequest: EmailRegisterRequest): ValidationResult.Valid {
    return ValidationResult.Valid
  }

  /**
   * A failed phone check reports RegisterField.PHONE_NUMBER.
   */
  fun validatePhoneRegisterRequest(phoneRegisterRequest: PhoneRegisterRequest): ValidationResult<out RegisterField> {
    if (!isValidPhoneNumber(phoneRegisterRequest.phoneNumber)) {
      return ValidationResult.Invalid(RegisterField.PHONE_NUMBER)
    }
    return ValidationResult.Valid
  }

  /**
   * Only the confirmation code is checked, and a failure reports CONFIRMATION_CODE.
   */
  fun validateEmailVerifyUserRequest(verifyUserRequest: EmailVerifyUserRequest): ValidationResult<out VerifyUserField> {
    if (!isValidConfirmation(verifyUserRequest.code)) {
      return ValidationResult.Invalid(VerifyUserField.CONFIRMATION_CODE)
    }
    return ValidationResult.Valid
  }

  /**
   * The phone is checked before the code, so when both are bad the result names the phone. For
   * example, phone 12a with code 123 yields Invalid(PHONE_NUMBER).
   */
  fun validatePhoneVerifyUserRequest(verifyUserRequest: PhoneVerifyUserRequest): ValidationResult<out VerifyUserField> {
    if (!isValidPhoneNumber(verifyUserRequest.phoneNumber)) {
      return ValidationResult.Invalid(VerifyUserField.PHONE_NUMBER)
    }
    // Reached only when the phone number has already passed.
    if (!isValidConfirmation(verifyUserRequest.code)) {
      return ValidationResult.Invalid(VerifyUserField.CONFIRMATION_CODE)
    }
    return ValidationResult.Valid
  }

  fun validateEmailResendCodeRequest(resendCodeRequest: EmailResendCodeRequest): ValidationResult.Valid {
    return ValidationResult.Valid
  }

  /**
   * A failed phone check reports ResendCodeField.PHONE_NUMBER.
   */
  fun validatePhoneResendCodeRequest(resendCodeRequest: PhoneResendCodeRequest): ValidationResult<out ResendCodeField> {
    if (!isValidPhoneNumber(resendCodeRequest.phoneNumber)) {
      return ValidationResult.Invalid(ResendCodeField.PHONE_NUMBER)
    }
    return ValidationResult.Valid
  }

  fun validateEmailForgotPasswordRequest(forgotPasswordRequest: EmailForgotPasswordRequest): ValidationResult.Valid {
    return ValidationResult.Valid
  }

  /**
   * A failed phone check reports ForgotPasswordField.PHONE_NUMBER.
   */
  fun validatePhoneForgotPasswordRequest(forgotPasswordRequest: PhoneForgotPasswordRequest): ValidationResult<out ForgotPasswordField> {
    if (!isValidPhoneNumber(forgotPasswordRequest.phoneNumber)) {
      return ValidationResult.Invalid(ForgotPasswordField.PHONE_NUMBER)
    }
    return ValidationResult.Valid
  }

  fun validateEmailResetPasswordRequest(resetPasswordRequest: EmailResetPasswordRequest): ValidationResult.Valid {
    return ValidationResult.Valid
  }

  /**
   * A failed phone check reports ResetPasswordField.PHONE_NUMBER.
   */
  fun validatePhoneResetPasswordRequest(resetPasswordRequest: PhoneResetPasswordRequest): ValidationResult<out ResetPasswordField> {
    if (!isValidPhoneNumber(resetPasswordRequest.phoneNumber)) {
      return ValidationResult.Invalid(ResetPasswordField.PHONE_NUMBER)
    }
    return ValidationResult.Valid
  }

}
