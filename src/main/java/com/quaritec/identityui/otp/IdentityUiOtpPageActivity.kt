/*
 * Runs a one-time-code entry screen for one of three flows, chosen by the required "flow" intent
 * extra: confirming a new user, resetting a forgotten password, or linking an account. The phone
 * code, phone number, email and password are read lazily from intent extras. Each flow sets the
 * subtitle, enables submit only once every pin box is filled, and on submit calls the matching
 * OtpViewModel method, passing success and failure callbacks. A 60-second resend countdown shares
 * the time and timer fields, and the loading overlay follows vm.uiStatus.
 */
package com.quaritec.identityui.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.components.common.OtpFlow
import com.quaritec.components.common.UiStatus
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.components.timer.CommonTimer
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.identityui.R
import com.quaritec.identityui.common.KEY_EMAIL
import com.quaritec.identityui.databinding.ActivityIdentityUiOtpPageBinding
import com.quaritec.identityui.extension.startInputNewPasswordActivityWithEmail
import com.quaritec.identityui.extension.startInputNewPasswordActivityWithNumber
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.LazyThreadSafetyMode
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Lazily reads an intent extra, falling back to [default] when it is missing or of another type. */
private inline fun <reified T> Activity.extra(key: String, default: T? = null) = lazy {
    // Because T is reified, the type check runs against the value's real type at runtime, so a
    // value of another type yields default.
    val value = intent?.extras?.get(key)
    if (value is T) value else default
}

/** Like [extra], but fails with the key as message when no value is available. */
private inline fun <reified T : Any> Activity.extraNotNull(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    // An intent without an OtpFlow under "flow" therefore throws on first access, which happens in
    // initPage during onCreate.
    requireNotNull(if (value is T) value else default) { key }
}

@AndroidEntryPoint
class IdentityUiOtpPageActivity : Hilt_IdentityUiOtpPageActivity() {
    companion object {
        /**
         * The returned intent has no extras, so callers must add at least "flow" before starting
         * it, and the identity extras the chosen flow reads.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, IdentityUiOtpPageActivity::class.java)
        }
    }

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    /**
     * Seconds left on the resend countdown; startCountDown sets it to 60, each tick lowers it by
     * one, and resend requests go out only while it is 0.
     */
    private var time: Int = 0

    /**
     * The running countdown; a successful resend replaces it, and onDestroy cancels it.
     */
    private var timer: CommonTimer? = null
    /**
     * No locking is needed because the binding is only touched from main-thread callbacks.
     */
    private val binding: ActivityIdentityUiOtpPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIdentityUiOtpPageBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so it outlives configuration changes.
     */
    private val vm: OtpViewModel by viewModels()

    private val email by extra<String?>(key = "email")

    private val phoneCode by extra<String?>(key = "phoneCode")

    private val phoneNumber by extra<String?>(key = "phoneNumber")

    /**
     * Read only by autoLogin in the confirm-user flow.
     */
    private val password by extra<String?>(key = "password")

    private val flow by extraNotNull<OtpFlow>(key = "flow")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = binding.root
        applyContentView(view)

        // Observation starts before initPage so any request begun there already drives the
        // overlay.
        initStatus()
        initPage()
    }

    override fun onDestroy() {
        // Cancelling stops ticks from writing to the views of a destroyed activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun initStatus() {
        // Every status other than LOADING hides the overlay.
        vm.uiStatus.observe(this) {
            if (it == UiStatus.LOADING) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun initPage() {
        val toolbarLayoutBinding = binding.toolbarLayout
        initToolbarBinding(toolbarLayoutBinding)

        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // It stays disabled until the flow's pin listener sees a full-length code.
        binding.btnSubmit.disable()

        // Each branch sets the subtitle text, the pin listener and the submit handler for its
        // flow.
        when (flow) {
            OtpFlow.CONFIRM_USER -> {
                confirmUserFlow()
            }

            OtpFlow.FORGOT_PASSWORD -> {
                forgotPasswordFlow()
            }

            OtpFlow.LINK_ACCOUNT -> {
                verifyLinkAccountFlow()
            }
        }

        // This starts the first countdown at once, so resend stays disabled for the first minute
        // on screen.
        initResendOTP()

        val outMetric = Resources.getSystem().displayMetrics
        // Sizes come from the whole display width, not the layout: for a width of 1080 px, each
        // pin is 135 px and the gap is 135 / 6 = 22 px after integer division.
        val pinWidth = outMetric.widthPixels / 8
        val splitWidth = pinWidth / 6
        binding.pinview.pinWidth = pinWidth
        binding.pinview.splitWidth = splitWidth
    }

    private fun initResendOTP() {
        // throttleFirst lets one click through and drops any others within the next 500 ms.
        binding.otpCountdown.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // This check adds to the disabled state of the countdown view, so a resend is only
                // requested once the countdown has run out.
                if (time == 0) {
                    // Only a successful resend restarts the countdown; after a failure, resend
                    // stays available.
                    vm.resentOtpByOtpFlow(
                        phoneCode,
                        phoneNumber,
                        email,
                        flow,
                        onSuccess = {
                            timer = startCountDown()
                        },
                        onFailed = {
                            showErrorDialog(it)
                        }
                    )
                }
            }
        timer = startCountDown()
    }

    private fun startCountDown(): CommonTimer {
        // The control stays disabled until onFinish enables it again.
        binding.otpCountdown.disable()
        time = 60
        // The timer runs for 60 000 ms with one tick every 1000 ms; each tick lowers time and
        // shows it, and onFinish puts the resend label back.
        val timer = CommonTimer(time = 60 * 1000, interval = 1 * 1000,
            onTick = { l ->
                time--
                binding.otpCountdown.text = time.toString()
            },
            onFinish = {
                binding.otpCountdown.enable()
                binding.otpCountdown.text = getString(R.string.btn_resend_otp)
            }
        )

        timer.start()

        return timer
    }

    private fun verifyLinkAccountFlow() {
        // A non-null phoneCode picks the phone form, such as "+44 7700900" for code 44 and number
        // 7700900; otherwise the email fills the same placeholder.
        binding.subtitle.text = phoneCode?.let {
            getString(R.string.otp_registration_flow_description, "+$phoneCode $phoneNumber")
        } ?: getString(R.string.otp_registration_flow_description, email)

        binding.pinview.setPinViewEventListener { pinview, fromUser ->
            val input = pinview.value
            val enableBtnContinue = binding.btnSubmit
            // The check reruns on each pin event, so deleting a digit disables submit again.
            if (binding.pinview.pinLength == input.length) {
                enableBtnContinue.enable()
            } else {
                enableBtnContinue.disable()
            }
        }

        binding.btnSubmit.setOnClickListener {
            val otp = binding.pinview.value
            verifyLinkAccountOtp(otp)
        }
    }

    /**
     * On success the caller gets RESULT_OK and this screen closes; failures leave it open with an
     * error dialog.
     */
    private fun verifyLinkAccountOtp(otp: String) {
        vm.verifyLinkAccountOtp(phoneCode, phoneNumber, email, otp,
            onSuccess = {
                setResult(RESULT_OK)
                finish()
            },
            onFailed = {
                showErrorDialog(it)
            })
    }

    /**
     * A verified code leads straight into autoLogin with the same identifiers.
     */
    private fun verifyUserOtp(otp: String) {
        vm.verifyUserOtp(
            phoneCode, phoneNumber, email, otp,
            onSuccess = { autoLogin() },
            onFailed = {
                showErrorDialog(it)
            }
        )
    }

    private fun autoLogin() {

        // Without a password extra, nothing happens after verification and the screen stays open.
        password?.let { password ->
            vm.login(
                phoneCode,
                phoneNumber,
                email,
                password,
                onSuccess = {
                    settings.save(KEY_EMAIL, email.orEmpty()) // the tracking upload reads it
                    val region = settings.get("region_code", "").toString()
                    var profile = Profile()
                    profile.phoneCode = phoneCode
                    profile.phoneNumber = phoneNumber
                    profile.email = email
                    showLoading(false)
                    autoDispose(
                        OsimCloudSdk.Instance.instance().updateProfileRegion(profile, region)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    // The region update worked, so the overlay shown by
                                    // showLoading(false) is hidden before the success dialog.
                                    hideLoading()

                                    // The dialog cannot be dismissed, so its button, which calls
                                    // coordinator.onSuccessLogin, is the only way forward.
                                    FloatingDialogBuilder(
                                        icon = com.quaritec.resources.R.drawable.ic_success,
                                        title = R.string.register_successfully,
                                        cancellable = false,
                                        singleButton = FloatingAction(
                                            text = R.string.btn_continue,
                                            action = {
                                                coordinator.onSuccessLogin()
                                            },
                                        ),
                                    ).run {
                                        FloatingDialogFragment(this)
                                    }.show(this)
                                },
                                { err ->
                                    hideLoading()
                                    // A failed region update is only logged; login has already
                                    // succeeded, so the same success dialog follows.
                                    Timber.i("Fail to update region after login success!")

                                    FloatingDialogBuilder(
                                        icon = com.quaritec.resources.R.drawable.ic_success,
                                        title = R.string.register_successfully,
                                        cancellable = false,
                                        singleButton = FloatingAction(
                                            text = R.string.btn_continue,
                                            action = {
                                                coordinator.onSuccessLogin()
                                            },
                                        ),
                                    ).run {
                                        FloatingDialogFragment(this)
                                    }.show(this)
                                }
                            )
                    )
                },
                onFailed = {
                    showErrorDialog(it)
                })

        }

    }

    /**
     * Same subtitle and pin handling as the link-account flow, but submit verifies the user's code
     * instead.
     */
    private fun confirmUserFlow() {
        binding.subtitle.text = phoneCode?.let {
            getString(R.string.otp_registration_flow_description, "+$phoneCode $phoneNumber")
        } ?: getString(R.string.otp_registration_flow_description, email)

        binding.pinview.setPinViewEventListener { pinview, fromUser ->
            val input = pinview.value
            val enableBtnContinue = binding.btnSubmit
            if (binding.pinview.pinLength == input.length) {
                enableBtnContinue.enable()
            } else {
                enableBtnContinue.disable()
            }
        }

        binding.btnSubmit.setOnClickListener {
            val otp = binding.pinview.value
            verifyUserOtp(otp)
        }
    }

    /**
     * A phone code with a number takes priority over email; return stops a second screen from
     * opening, and with neither present nothing opens.
     */
    private fun openInputNewPasswordPage(otpToken: String) {
        phoneCode?.let { code ->
            phoneNumber?.let { number ->
                startInputNewPasswordActivityWithNumber(code, number, otpToken)
                return
            }
        }

        email?.let { email ->
            startInputNewPasswordActivityWithEmail(email, otpToken)
            return
        }
    }

    /**
     * The otpToken from a successful check is passed on to the new-password screen.
     */
    private fun verifyForgotPasswordOtp(otp: String) {
        vm.verifyForgotPasswordOtp(
            phoneCode, phoneNumber, email, otp,
            onSuccess = { otpToken ->
                openInputNewPasswordPage(otpToken)
            },
            onFailed = {
                showErrorDialog(it)
            }
        )
    }

    private fun forgotPasswordFlow() {
        // Same phone-first rule as the other flows, but with the forgot-password description
        // string.
        binding.subtitle.text = phoneCode?.let {
            getString(
                R.string.otp_forgot_password_flow_desciption,
                "+$phoneCode $phoneNumber"
            )
        } ?: getString(R.string.otp_forgot_password_flow_desciption, email)

        binding.pinview.setPinViewEventListener { pinview, fromUser ->
            val input = pinview.value
            val enableBtnContinue = binding.btnSubmit
            if (binding.pinview.pinLength == input.length) {
                enableBtnContinue.enable()
            } else {
                enableBtnContinue.disable()
            }
        }

        binding.btnSubmit.setOnClickListener {
            val otp = binding.pinview.value
            verifyForgotPasswordOtp(otp)
        }
    }
}
