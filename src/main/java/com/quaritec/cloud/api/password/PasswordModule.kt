/*
 * Wraps the password-related OsimApi calls (change, forgot, reset and OTP verification) in RxJava
 * streams that succeed only when the server's resultCode is 1. Each method converts its typed
 * request to the API's request form where needed, calls osimApi, and turns any other result code
 * into an error: RequireLoginException if requireLogin is set, otherwise
 * RequireRefreshTokenException if requireRefreshToken is set, otherwise whatever statusMapper
 * returns. Phone forgot-password requests go through a local InputValidator check first, so an
 * invalid field fails without an API call. OTP verification emits a token string, while the other
 * methods only complete.
 */
package com.quaritec.cloud.api.password

import com.quaritec.cloud.api.OsimApi
import com.quaritec.cloud.api.password.exception.InvalidForgotPasswordFieldException
import com.quaritec.cloud.api.password.request.ChangePasswordRequest
import com.quaritec.cloud.api.password.request.EmailForgotPasswordRequest
import com.quaritec.cloud.api.password.request.EmailResetPasswordRequest
import com.quaritec.cloud.api.password.request.EmailVerifyOtpRequest
import com.quaritec.cloud.api.password.request.ForgotPasswordField
import com.quaritec.cloud.api.password.request.PhoneForgotPasswordRequest
import com.quaritec.cloud.api.password.request.PhoneResetPasswordRequest
import com.quaritec.cloud.api.password.request.PhoneVerifyOtpRequest
import com.quaritec.cloud.shared.exception.RequireLoginException
import com.quaritec.cloud.shared.exception.RequireRefreshTokenException
import com.quaritec.cloud.shared.response.GeneralResponse
import com.quaritec.cloud.shared.response.toOtpToken
import com.quaritec.cloud.state.statusMapper
import com.quaritec.cloud.util.InputValidator
import com.quaritec.cloud.util.ValidationResult

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Holds no state besides the injected osimApi, so every method builds an independent stream from
 * its own request.
 */
internal class PasswordModule(private val osimApi: OsimApi) {

    //post request to change password of user if he logged in
    internal fun changePassword(changePasswordRequest: ChangePasswordRequest): Completable {
        // The request is passed to the API unconverted; only the email and phone variants below
        // need conversion.
        return osimApi.changePassword(changePasswordRequest)
            .flatMapCompletable { generalResponse ->
                when (generalResponse.resultCode){
                    // Only resultCode 1 counts as success. For example, resultCode 0 with
                    // requireLogin true ends the Completable with RequireLoginException.
                    1 -> Completable.complete()
                    else -> return@flatMapCompletable Completable.error(
                        when{
                            // requireLogin is checked before requireRefreshToken, so a response
                            // with both flags set yields RequireLoginException.
                            generalResponse.requireLogin -> RequireLoginException()
                            generalResponse.requireRefreshToken -> RequireRefreshTokenException()
                            else -> statusMapper(generalResponse)
                        }
                    )//mapping error to desired exceptions
                }
            }
    }

    internal fun forgotPasswordWithEmail(forgotPasswordRequest: EmailForgotPasswordRequest): Completable {
        // Unlike the phone variant, the email request is sent with no local validation.
        return osimApi.forgotPassword(forgotPasswordRequest.toForgotPasswordRequest())
            .flatMapCompletable { generalResponse ->
                when (generalResponse.resultCode){
                    1 -> Completable.complete()

                    else -> return@flatMapCompletable Completable.error(
                        when{
                            generalResponse.requireLogin -> RequireLoginException()
                            generalResponse.requireRefreshToken -> RequireRefreshTokenException()
                            else -> statusMapper(generalResponse)
                        }
                    )//mapping error to desired exceptions
                }
            }
    }

    internal fun forgotPasswordWithPhone(forgotPasswordRequest: PhoneForgotPasswordRequest): Completable {

        // The validator runs immediately when this method is called, not on subscription. An
        // invalid request still reaches the subscriber only as an onError from the returned
        // Single.
        return validatePhoneForgotPasswordRequest(forgotPasswordRequest)
            .flatMapCompletable { generalResponse ->
                when (generalResponse.resultCode) {
                    // This is reached only for valid input that the server answered, since
                    // validation failures arrive as errors and skip this mapping.
                    1 -> Completable.complete()

                    else -> return@flatMapCompletable Completable.error(
                        when {
                            generalResponse.requireLogin -> RequireLoginException()
                            generalResponse.requireRefreshToken -> RequireRefreshTokenException()
                            else -> statusMapper(generalResponse)
                        }
                    )//mapping error to desired exceptions
                }
            }
    }

    /**
     * Returns the raw server response for valid input, leaving resultCode handling to the caller.
     * For invalid input it returns a failed Single that carries the offending field.
     */
    private fun validatePhoneForgotPasswordRequest(
        forgotPasswordRequest: PhoneForgotPasswordRequest
    ): Single<GeneralResponse>{
        // Binding the result in the when subject lets the Invalid branch read invalidField through
        // the smart cast.
        return when(val validationResult = InputValidator.validatePhoneForgotPasswordRequest(forgotPasswordRequest)){
            is ValidationResult.Valid -> osimApi.forgotPassword(forgotPasswordRequest.toForgotPasswordRequest())

            is ValidationResult.Invalid -> Single.error(
                InvalidForgotPasswordFieldException(
                    validationResult.invalidField as ForgotPasswordField
                )
            )
        }
    }

    internal fun resetPasswordWithEmail(resetPasswordRequest: EmailResetPasswordRequest): Completable {
        // Converts to the shared reset request, so the email and phone paths hit the same API
        // endpoint.
        return osimApi.resetPassword(resetPasswordRequest.toResetPasswordRequest())
            .flatMapCompletable { generalResponse ->
                when (generalResponse.resultCode){
                    1 -> Completable.complete()

                    else -> return@flatMapCompletable Completable.error(
                        when{
                            generalResponse.requireLogin -> RequireLoginException()
                            generalResponse.requireRefreshToken -> RequireRefreshTokenException()
                            else -> statusMapper(generalResponse)
                        }
                    )//mapping error to desired exceptions
                }
            }
    }

    internal fun resetPasswordWithPhone(resetPasswordRequest: PhoneResetPasswordRequest): Completable {
        // No InputValidator check is applied here, unlike forgotPasswordWithPhone.
        return osimApi.resetPassword(resetPasswordRequest.toResetPasswordRequest())
            .flatMapCompletable { generalResponse ->
                when (generalResponse.resultCode){
                    1 -> Completable.complete()

                    else -> return@flatMapCompletable Completable.error(
                        when{
                            generalResponse.requireLogin -> RequireLoginException()
                            generalResponse.requireRefreshToken -> RequireRefreshTokenException()
                            else -> statusMapper(generalResponse)
                        }
                    )//mapping error to desired exceptions
                }
            }
    }

    internal fun verifyOtpWithEmail(verifyOtpRequest: EmailVerifyOtpRequest): Single<String> {
        // Uses map with throw rather than flatMap, because an exception thrown inside map becomes
        // the Single's onError.
        return osimApi.verifyOtp(verifyOtpRequest.toVerifyOtpRequest())
            .map { otpResponse ->
                when (otpResponse.resultCode){
                    // Emits the token extracted from the response, cast to String, as this
                    // Single's value.
                    1 -> otpResponse.toOtpToken() as String

                    else -> throw when{
                        // Uses the same flag priority as the Completable methods: a login
                        // requirement wins over a token refresh.
                        otpResponse.requireLogin -> RequireLoginException()
                        otpResponse.requireRefreshToken -> RequireRefreshTokenException()
                        else -> statusMapper(otpResponse)
                    }//mapping error to desired exceptions
                }
            }
    }

    internal fun verifyOtpWithPhone(verifyOtpRequest: PhoneVerifyOtpRequest): Single<String> {
        // This is identical to verifyOtpWithEmail apart from the request type being converted.
        return osimApi.verifyOtp(verifyOtpRequest.toVerifyOtpRequest())
            .map { otpResponse ->
                when (otpResponse.resultCode){
                    1 -> otpResponse.toOtpToken() as String

                    else -> throw when{
                        otpResponse.requireLogin -> RequireLoginException()
                        otpResponse.requireRefreshToken -> RequireRefreshTokenException()
                        else -> statusMapper(otpResponse)
                    }//mapping error to desired exceptions
                }
            }
    }
}
