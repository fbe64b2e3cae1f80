/*
 * Wraps the account endpoints of OsimApi as RxJava Completable and Single streams. Each call
 * builds a request and sends it, treating a resultCode of 1 as success and turning any other
 * response into an error through statusMapper. Some flows run InputValidator first; if a field
 * fails, they return an Invalid...FieldException error without contacting the server. Successful
 * exchange, login and third-party authorize calls write the token and login details into the
 * shared OsimSdkSettings, where later SDK code finds the session. Third-party sign-in takes two
 * steps: a loginWith... call fetches a login URL and records the provider, then an authorize...
 * call trades the returned code for a token.
 */
package com.quaritec.cloud.api.account

import com.quaritec.cloud.api.OsimApi
import com.quaritec.cloud.api.account.exception.InvalidLoginFieldException
import com.quaritec.cloud.api.account.exception.InvalidRegisterFieldException
import com.quaritec.cloud.api.account.exception.InvalidResendCodeFieldException
import com.quaritec.cloud.api.account.exception.InvalidVerifyUserFieldException
import com.quaritec.cloud.api.account.request.ConfirmDeleteAccountRequest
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
import com.quaritec.cloud.api.account.request.ThirdPartyAuthorizeRequest
import com.quaritec.cloud.api.account.request.ThirdPartyLoginRequest
import com.quaritec.cloud.api.account.request.VerifyUserField
import com.quaritec.cloud.api.token.request.ServerExchangeTokenRequest
import com.quaritec.cloud.data.OsimSdkSettings
import com.quaritec.cloud.data.model.MobileNumber
import com.quaritec.cloud.data.model.OsimApiConfig
import com.quaritec.cloud.data.model.Token
import com.quaritec.cloud.shared.ThirdPartyLoginType
import com.quaritec.cloud.shared.exception.RequireLoginException
import com.quaritec.cloud.shared.exception.RequireRefreshTokenException
import com.quaritec.cloud.shared.response.GeneralResponse
import com.quaritec.cloud.shared.response.TokenResponse
import com.quaritec.cloud.shared.response.toToken
import com.quaritec.cloud.state.statusMapper
import com.quaritec.cloud.util.InputValidator
import com.quaritec.cloud.util.ValidationResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.properties.Delegates

/**
 * Keeps no session data of its own apart from thirdPartyLoginType. Everything that must outlive a
 * call is written to settings, and every request goes through osimApi.
 */
internal class AccountModule(
    private val settings: OsimSdkSettings,
    private val osimApi: OsimApi,
    private val osimApiConfig: OsimApiConfig
) {
    /**
     * Read once from osimApiConfig when the module is built. Both third-party requests send this
     * same value, so the URL used to fetch the login page matches the one sent when redeeming the
     * authorization code.
     */
    val redirectUrl = osimApiConfig.redirectUrl

    /**
     * Throws IllegalStateException if read before loginWithThirdParty has assigned it. Holds only
     * the most recent provider requested.
     */
    var thirdPartyLoginType by Delegates.notNull<ThirdPartyLoginType>()

    // Used for OsimSdk internal, not public.
    internal fun exchangeToken(serverExchangeTokenRequest: ServerExchangeTokenRequest): Completable {
        // Nothing is sent until the Completable is subscribed. The token is stored only when
        // resultCode is 1, so a failed exchange leaves any earlier settings.token untouched.
        return osimApi.exchangeToken(serverExchangeTokenRequest.toExchangeTokenRequest())
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    val token = response.toToken()
                    settings.token = token

                    Completable.complete()
                } else {
                    // statusMapper converts the whole response into a Throwable, which the
                    // Completable emits as onError rather than throwing to the caller.
                    Completable.error(statusMapper(response))
                }
            }
    }

    internal fun registerWithEmail(emailRegisterRequest: EmailRegisterRequest): Completable {
        // The request goes out without local checks. Field problems come back from the server as a
        // non-1 resultCode and reach the subscriber as the statusMapper error.
        return osimApi.register(emailRegisterRequest.toRegisterRequest())
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    internal fun registerWithPhone(phoneRegisterRequest: PhoneRegisterRequest): Completable {
        // Same shape as the email variant: no local validation, and only resultCode 1 completes.
        return osimApi.register(phoneRegisterRequest.toRegisterRequest())
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    private fun validateEmailRegisterInputs(emailRegisterRequest: EmailRegisterRequest): Single<GeneralResponse> {
        return osimApi.register(emailRegisterRequest.toRegisterRequest())
    }

    private fun validatePhoneRegisterInputs(phoneRegisterRequest: PhoneRegisterRequest): Single<GeneralResponse> {
        return when (val result = InputValidator.validatePhoneRegisterRequest(phoneRegisterRequest)) {
            is ValidationResult.Valid -> osimApi.register(phoneRegisterRequest.toRegisterRequest())
            is ValidationResult.Invalid -> Single.error(InvalidRegisterFieldException(result.invalidField as RegisterField))
        }
    }

    internal fun verifyUserWithEmail(verifyUserRequest: EmailVerifyUserRequest): Completable {
        // The validation inside validateEmailVerifyUserRequest runs right away when this method is
        // called, not at subscription. An invalid field produces an error Single, so
        // flatMapCompletable passes the InvalidVerifyUserFieldException through and no request is
        // made.
        return validateEmailVerifyUserRequest(verifyUserRequest)
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    internal fun verifyUserWithPhone(verifyUserRequest: PhoneVerifyUserRequest): Completable {
        // Phone counterpart of verifyUserWithEmail. Validation also runs eagerly here, and server
        // failures map through statusMapper.
        return validatePhoneVerifyUserRequest(verifyUserRequest)
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    private fun validateEmailVerifyUserRequest(verifyUserRequest: EmailVerifyUserRequest): Single<GeneralResponse> {
        // The when is exhaustive over ValidationResult. The cast assumes the validator reports a
        // VerifyUserField for this request type.
        return when (val result = InputValidator.validateEmailVerifyUserRequest(verifyUserRequest)) {
            is ValidationResult.Valid -> osimApi.verifyUser(verifyUserRequest.toVerifyUserRequest())
            is ValidationResult.Invalid -> Single.error(
                InvalidVerifyUserFieldException(
                    result.invalidField as VerifyUserField
                )
            )
        }
    }

    private fun validatePhoneVerifyUserRequest(verifyUserRequest: PhoneVerifyUserRequest): Single<GeneralResponse> {
        return when (val result = InputValidator.validatePhoneVerifyUserRequest(verifyUserRequest)) {
            is ValidationResult.Valid -> osimApi.verifyUser(verifyUserRequest.toVerifyUserRequest())
            is ValidationResult.Invalid -> Single.error(
                InvalidVerifyUserFieldException(
                    result.invalidField as VerifyUserField
                )
            )
        }
    }

    internal fun verifyLinkAccountWithEmail(verifyUserRequest: EmailVerifyUserRequest): Completable {
        // Uses the same InputValidator check as verifyUserWithEmail, but a valid request goes to
        // verifyLinkAccount instead of verifyUser. The two flows differ only in endpoint.
        return validateEmailVerifyLinkAccountRequest(verifyUserRequest)
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    internal fun verifyLinkAccountWithPhone(verifyUserRequest: PhoneVerifyUserRequest): Completable {
        // Phone form of the link-account check. Validation failure and server failure reach the
        // subscriber as different exception types.
        return validatePhoneVerifyLinkAccountRequest(verifyUserRequest)
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    private fun validateEmailVerifyLinkAccountRequest(verifyUserRequest: EmailVerifyUserRequest): Single<GeneralResponse> {
        // The request is converted with toVerifyUserRequest, the same body the plain verify flow
        // sends, and only the endpoint changes.
        return when (val result = InputValidator.validateEmailVerifyUserRequest(verifyUserRequest)) {
            is ValidationResult.Valid -> osimApi.verifyLinkAccount(verifyUserRequest.toVerifyUserRequest())
            is ValidationResult.Invalid -> Single.error(
                InvalidVerifyUserFieldException(
                    result.invalidField as VerifyUserField
                )
            )
        }
    }

    private fun validatePhoneVerifyLinkAccountRequest(verifyUserRequest: PhoneVerifyUserRequest): Single<GeneralResponse> {
        return when (val result = InputValidator.validatePhoneVerifyUserRequest(verifyUserRequest)) {
            is ValidationResult.Valid -> osimApi.verifyLinkAccount(verifyUserRequest.toVerifyUserRequest())
            is ValidationResult.Invalid -> Single.error(
                InvalidVerifyUserFieldException(
                    result.invalidField as VerifyUserField
                )
            )
        }
    }

    internal fun resendCodeWithEmail(resendCodeRequest: EmailResendCodeRequest): Completable {
        // Asks the server to send the email code again. There is no local check, and only
        // resultCode 1 counts as success.
        return osimApi.resendCode(resendCodeRequest.toResendCodeRequest())
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    internal fun resendCodeWithPhone(resendCodeRequest: PhoneResendCodeRequest): Completable {
        // Phone variant of resendCodeWithEmail. It sends directly and maps any non-1 result
        // through statusMapper.
        return osimApi.resendCode(resendCodeRequest.toResendCodeRequest())
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    internal fun sendLinkCodeWithEmail(resendCodeRequest: EmailResendCodeRequest): Completable {
        return osimApi.sendLinkCode(resendCodeRequest.toResendCodeRequest())
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    internal fun sendLinkCodeWithPhone(resendCodeRequest: PhoneResendCodeRequest): Completable {
        // Phone link codes pass through validatePhoneResendCodeRequest first. A failing field
        // becomes InvalidResendCodeFieldException before any network call.
        return validatePhoneSendLinkCodeRequest(resendCodeRequest)
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else {
                    Completable.error(statusMapper(response))
                }
            }
    }

    private fun validatePhoneSendLinkCodeRequest(resendCodeRequest: PhoneResendCodeRequest): Single<GeneralResponse> {
        // The validator is the one used for resend-code requests, but a valid request goes to
        // sendLinkCode rather than resendCode.
        return when (val result = InputValidator.validatePhoneResendCodeRequest(resendCodeRequest)) {
            is ValidationResult.Valid -> osimApi.sendLinkCode(resendCodeRequest.toResendCodeRequest())
            is ValidationResult.Invalid -> Single.error(
                InvalidResendCodeFieldException(
                    result.invalidField as ResendCodeField
                )
            )
        }
    }

    internal fun loginWithEmail(emailLoginCredentials: EmailLoginCredentials): Single<Token> {
        // An exception thrown inside map is delivered by RxJava as onError, so callers see a
        // failed Single rather than a crash. The settings writes happen only on success, when the
        // response is mapped.
        return osimApi.login(emailLoginCredentials.toLoginCredentials())
            .map { response ->
                if (response.resultCode == 1) {
                    val token = response.toToken()
                    settings.token = token
                    // loginType records which path succeeded last: email, phone or third_party.
                    // This method writes only token, loginType and email.
                    settings.loginType = "email"
                    settings.email = emailLoginCredentials.email

                    token
                } else {
                    throw statusMapper(response)
                }
            }
    }

    internal fun loginWithPhone(phoneLoginCredentials: PhoneLoginCredentials): Single<Token> {
        return osimApi.login(phoneLoginCredentials.toLoginCredentials())
            .map { response ->
                if (response.resultCode == 1) {
                    val token = response.toToken()
                    settings.token = token
                    settings.loginType = "phone"
                    // The phone details are stored twice, as one MobileNumber and as separate
                    // phoneCode and phoneNumber fields. Both come from the same credentials, so
                    // either form reads the same values afterwards.
                    settings.mobileNumber = MobileNumber(
                        phoneLoginCredentials.phoneCode,
                        phoneLoginCredentials.phoneNumber
                    )
                    settings.phoneCode = phoneLoginCredentials.phoneCode
                    settings.phoneNumber = phoneLoginCredentials.phoneNumber

                    token
                } else {
                    throw statusMapper(response)
                }
            }
    }

    private fun validatePhoneLoginCredentials(phoneLoginCredentials: PhoneLoginCredentials): Single<TokenResponse> {
        return when (val result = InputValidator.validatePhoneLoginCredentials(phoneLoginCredentials)) {
            is ValidationResult.Valid -> osimApi.login(phoneLoginCredentials.toLoginCredentials())
            is ValidationResult.Invalid -> Single.error(
                InvalidLoginFieldException(
                    result.invalidField as LoginField
                )
            )
        }
    }

    /**
     * loginType arrives as a raw Int from the public authorize wrappers, not as the enum. The
     * request carries redirectUrl so it matches the URL used when the login page was fetched.
     */
    private fun authorizeThirdParty(
        loginType: Int,
        authorizationCode: String
    ): Single<Token> {
        return osimApi.authorizeThirdParty(
            ThirdPartyAuthorizeRequest(
                loginType = loginType,
                redirectUri = redirectUrl,
                authorizationCode = authorizationCode
            )
        ).map { response ->
            if (response.resultCode == 1) {
                val token = response.toToken()
                settings.token = token
                // Only the token and loginType are stored for this path; no email or phone is
                // written.
                settings.loginType = "third_party"

                token
            } else {
                throw statusMapper(response)
            }
        }
    }

    private fun loginWithThirdParty(
        type: ThirdPartyLoginType
    ): Single<String> {
        // Assigned when this method is called, before the returned Single is subscribed. The field
        // therefore changes even if the request is never run or ends in an error.
        thirdPartyLoginType = type

        return osimApi.loginWithThirdParty(
            ThirdPartyLoginRequest(
                loginType = type.value,
                redirectUri = redirectUrl
            )
        ).map { response ->
            if (response.resultCode == 1) {
                // Yields the provider's login URL rather than a token. The caller opens it and
                // later passes the resulting authorization code to the matching authorize method.
                response.loginUrl
            } else {
                throw statusMapper(response)
            }
        }
    }

    internal fun deleteAccount(deleteAccountRequest: ConfirmDeleteAccountRequest): Completable {
        // The request is passed to osimApi as is, with no conversion or local validation.
        return osimApi.deleteAccount(deleteAccountRequest)
            .flatMapCompletable { response ->
                if (response.resultCode == 1) {
                    Completable.complete()
                } else if (response.requireLogin) {
                    throw RequireLoginException()
                }  else {
                    if (response.requireRefreshToken) {
                        throw RequireRefreshTokenException()
                    } else {
                        throw statusMapper(response)
                    }
                }
            }
    }

    /**
     * Each login wrapper only picks the enum constant. The shared logic, including the
     * thirdPartyLoginType update, lives in loginWithThirdParty.
     */
    internal fun loginWithFacebook(): Single<String> =
        loginWithThirdParty(ThirdPartyLoginType.FACEBOOK)

    internal fun loginWithApple(): Single<String> =
        loginWithThirdParty(ThirdPartyLoginType.APPLE)

    internal fun loginWithGoogle(): Single<String> =
        loginWithThirdParty(ThirdPartyLoginType.GOOGLE)

    internal fun loginWithWechat(): Single<String> =
        loginWithThirdParty(ThirdPartyLoginType.WECHAT)

    /**
     * Each authorize wrapper passes a fixed integer to authorizeThirdParty and never reads
     * thirdPartyLoginType. The caller must therefore pick the wrapper for the same provider used
     * in the login step.
     */
    internal fun authorizeFacebook(authorizationCode: String): Single<Token> =
        authorizeThirdParty(2, authorizationCode)

    internal fun authorizeApple(authorizationCode: String): Single<Token> =
        authorizeThirdParty(3, authorizationCode)

    internal fun authorizeGoogle(authorizationCode: String): Single<Token> =
        authorizeThirdParty(4, authorizationCode)

    internal fun authorizeWechat(authorizationCode: String): Single<Token> =
        authorizeThirdParty(5, authorizationCode)
}
