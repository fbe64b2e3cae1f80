package com.quaritec.identityui.otp

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailResendCodeRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.api.account.request.PhoneLoginCredentials
import com.quaritec.cloud.api.account.request.PhoneResendCodeRequest
import com.quaritec.cloud.api.account.request.PhoneVerifyUserRequest
import com.quaritec.cloud.api.password.request.EmailForgotPasswordRequest
import com.quaritec.cloud.api.password.request.EmailVerifyOtpRequest
import com.quaritec.cloud.api.password.request.PhoneForgotPasswordRequest
import com.quaritec.cloud.api.password.request.PhoneVerifyOtpRequest
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException
import com.quaritec.components.common.OtpFlow
import com.quaritec.components.common.UiStatus
import com.quaritec.components.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Wraps the account, password and link calls on OsimCloudSdk as fire-and-forget requests. Each
 * method reports its outcome through callbacks on the main thread and through uiStatus.
 */
@HiltViewModel
class OtpViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Set to LOADING on subscribe and to FINISHED on success or failure. Values are posted, so a
     * LOADING quickly followed by FINISHED may reach observers only as FINISHED.
     */
    val uiStatus = MutableLiveData<UiStatus>()

    /**
     * Verify a user registered with given Phone number or Email.
     *
     * @param phoneCode code of phone.
     * @param phoneNumber phone number.
     * @param email user email.
     * @param code OTP.
     * @param onSuccess callback when success.
     * @param onFailed callback when failed.
     */
    fun verifyUserOtp(
        phoneCode: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        code: String,
        onSuccess: () -> Unit,
        onFailed: ((Throwable) -> Unit)
    ) {
        // Phone wins when both phone and email are given. Phone needs both phoneCode and
        // phoneNumber. If neither branch matches, the chain is null: nothing is sent, no callback
        // runs and uiStatus is left unchanged.
        when {
            phoneCode != null && phoneNumber != null ->
                OsimCloudSdk.instance().verifyUserWithPhone(PhoneVerifyUserRequest(phoneNumber, phoneCode, code))
            email != null ->
                OsimCloudSdk.instance().verifyUserWithEmail(EmailVerifyUserRequest(email, code))
            else -> null
        }
            ?.doOnSubscribe { uiStatus.postValue(UiStatus.LOADING) }
            ?.doOnComplete { uiStatus.postValue(UiStatus.FINISHED) }
            ?.doOnError { uiStatus.postValue(UiStatus.FINISHED) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                onSuccess()
            }, {
                onFailed(it)
            })
            ?.autoDispose()
    }

    /**
     * Authenticate user by Password.
     *
     * @param phoneCode code of phone.
     * @param phoneNumber phone number.
     * @param email user email.
     * @param password password.
     * @param onSuccess callback when success, also called on [UserProfileNotExistedException].
     * @param onFailed callback when error.
     */
    fun login(
        phoneCode: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        password: String,
        onSuccess: () -> Unit,
        onFailed: ((Throwable) -> Unit)
    ) {
        // Same selection as verifyUserOtp. With no usable phone pair and no email, neither
        // callback is ever invoked.
        when {
            phoneCode != null && phoneNumber != null ->
                OsimCloudSdk.instance().loginWithPhone(PhoneLoginCredentials(phoneNumber = phoneNumber, phoneCode = phoneCode, password = password))
            email != null ->
                OsimCloudSdk.instance().loginWithEmail(EmailLoginCredentials(email = email, password = password))
            else -> null
        }
            ?.flatMap {
                // The profile is fetched only after login succeeds. A failure here reaches the
                // error handler like a login failure.
                OsimCloudSdk.instance()
                    .getProfile()
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { uiStatus.postValue(UiStatus.LOADING) }
            ?.subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                onSuccess()
            }, {
                // FINISHED is posted before either callback, so observers see loading end even
                // when the error is turned into success.
                uiStatus.postValue(UiStatus.FINISHED)
                // A missing profile still counts as a successful login, so onSuccess runs rather
                // than onFailed. The caller must cope with a user who has no profile yet.
                if (it is UserProfileNotExistedException) {
                    Timber.i("Need to first update profile : ${OsimCloudSdk.instance().isFirstUpdateProfileNeeded()}")
                    onSuccess()
                } else {
                    onFailed(it)
                }
            })
            ?.autoDispose()
    }

    /**
     * Verify the forgot password OTP sent to the given Phone number or Email.
     *
     * First step : call [resentOtpByOtpFlow] with [OtpFlow.FORGOT_PASSWORD] to send OTP.
     * Second step : call [verifyForgotPasswordOtp] with OTP code if success.
     *
     * @param phoneCode code of phone.
     * @param phoneNumber phone number.
     * @param email user email.
     * @param code OTP.
     * @param onSuccess callback when success.
     * @param onFailed callback when failed.
     */
    fun verifyForgotPasswordOtp(
        phoneCode: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        code: String,
        onSuccess: (String) -> Unit,
        onFailed: ((Throwable) -> Unit)
    ) {
        // Phone takes precedence over email. No request is made and no callback fires when neither
        // is supplied.
        when {
            phoneCode != null && phoneNumber != null ->
                OsimCloudSdk.instance().verifyOtpWithPhone(PhoneVerifyOtpRequest(phoneNumber, phoneCode, code))
            email != null ->
                OsimCloudSdk.instance().verifyOtpWithEmail(EmailVerifyOtpRequest(email, code))
            else -> null
        }
            ?.doOnSubscribe { uiStatus.postValue(UiStatus.LOADING) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                // The String emitted by the verify call is passed through unchanged.
                onSuccess(it)
            }, {
                uiStatus.postValue(UiStatus.FINISHED)
                onFailed(it)
            })
            ?.autoDispose()
    }

    /**
     * Send OTP code by an OtpFlow.
     *
     * @param phoneCode phone code.
     * @param phoneNumber phone number.
     * @param email user email.
     * @param flow current flow.
     * @param onSuccess callback when success
     * @param onFailed callback when failed.
     */
    fun resentOtpByOtpFlow(
        phoneCode: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        flow: OtpFlow,
        onSuccess: () -> Unit,
        onFailed: ((Throwable) -> Unit)
    ) {
        // The when over OtpFlow has no else, so adding a flow value forces a new branch here. Each
        // inner when yields null, meaning a silent no-op, when neither a full phone pair nor an
        // email is given.
        when (flow) {
            OtpFlow.CONFIRM_USER -> {
                when {
                    phoneCode != null && phoneNumber != null ->
                        OsimCloudSdk.instance().resendCodeWithPhone(PhoneResendCodeRequest(phoneNumber = phoneNumber, phoneCode = phoneCode))
                    email != null ->
                        OsimCloudSdk.instance().resendCodeWithEmail(EmailResendCodeRequest(email))
                    else -> null
                }
            }
            OtpFlow.FORGOT_PASSWORD -> {
                when {
                    phoneCode != null && phoneNumber != null ->
                        OsimCloudSdk.instance().forgotPasswordWithPhone(PhoneForgotPasswordRequest(phoneNumber, phoneCode))
                    email != null ->
                        OsimCloudSdk.instance().forgotPasswordWithEmail(EmailForgotPasswordRequest(email))
                    else -> null
                }
            }
            // Link codes reuse the resend request types, but go to the sendLinkCode endpoints.
            OtpFlow.LINK_ACCOUNT -> {
                when {
                    phoneCode != null && phoneNumber != null ->
                        OsimCloudSdk.instance().sendLinkCodeWithPhone(PhoneResendCodeRequest(phoneNumber = phoneNumber, phoneCode = phoneCode))
                    email != null ->
                        OsimCloudSdk.instance().sendLinkCodeWithEmail(EmailResendCodeRequest(email))
                    else -> null
                }
            }
        }
            ?.doOnSubscribe { uiStatus.postValue(UiStatus.LOADING) }
            ?.doOnComplete { uiStatus.postValue(UiStatus.FINISHED) }
            ?.doOnError { uiStatus.postValue(UiStatus.FINISHED) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                onSuccess()
            }, {
                onFailed(it)
            })
            ?.autoDispose()
    }

    /**
     * Verify Link Account Otp.
     *
     * @param phoneCode phone code.
     * @param phoneNumber phone number.
     * @param email user email.
     * @param code OTP.
     * @param onSuccess callback when success.
     * @param onFailed callback when failed.
     */
    fun verifyLinkAccountOtp(
        phoneCode: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        code: String,
        onSuccess: () -> Unit,
        onFailed: ((Throwable) -> Unit)
    ) {
        // The verify-user request types are reused for linking. Only the endpoint differs from
        // verifyUserOtp.
        when {
            phoneCode != null && phoneNumber != null ->
                OsimCloudSdk.instance().verifyLinkAccountWithPhone(PhoneVerifyUserRequest(phoneNumber, phoneCode, code))
            email != null ->
                OsimCloudSdk.instance().verifyLinkAccountWithEmail(EmailVerifyUserRequest(email, code))
            else -> null
        }
            ?.doOnSubscribe { uiStatus.postValue(UiStatus.LOADING) }
            ?.doOnComplete { uiStatus.postValue(UiStatus.FINISHED) }
            ?.doOnError { uiStatus.postValue(UiStatus.FINISHED) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                onSuccess()
            }, {
                onFailed(it)
            })
            ?.autoDispose()
    }
}
