/*
 * Resets the account password with the new value the user types, once the reset target and
 * one-time code are already in the launching intent. The submit button follows the password
 * field's validity callback. A click calls changePassword, which picks the phone or e-mail reset
 * request and subscribes to the returned Completable. Results come back on the main thread, so the
 * loading indicator and the dialogs are updated there. On success, a dialog sends the user on to
 * login.
 */
package com.quaritec.identityui.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.password.request.EmailResetPasswordRequest
import com.quaritec.cloud.api.password.request.PhoneResetPasswordRequest
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.identityui.base.IdentityUiBaseActivity
import com.quaritec.identityui.databinding.ActivityIdentityUiInputNewPasswordPageBinding
import com.quaritec.identityui.extension.startLoginActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class IdentityUiInputNewPasswordPageActivity : IdentityUiBaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, IdentityUiInputNewPasswordPageActivity::class.java)
    }

    /**
     * Created on first access in onCreate. NONE skips locking because the shown code only reads it
     * from main-thread callbacks.
     */
    private val binding: ActivityIdentityUiInputNewPasswordPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIdentityUiInputNewPasswordPageBinding.inflate(layoutInflater)
    }

    /**
     * Intent extras are read once, on first use. A missing extra or one that is not a String
     * becomes an empty string, so the request is still built and sent.
     */
    private val email: String by lazy { intent?.extras?.get("email") as? String ?: "" }
    /**
     * Stays null unless a String "phoneCode" extra exists. Only this null check decides between
     * the phone and e-mail flows.
     */
    private val phoneCode: String? by lazy { intent?.extras?.get("phoneCode") as? String ?: null }
    private val phoneNumber: String by lazy { intent?.extras?.get("phoneNumber") as? String ?: "" }
    private val otpCode: String by lazy { intent?.extras?.get("otpCode") as? String ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }


    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        toolbar.setNavigationIcon(com.quaritec.identityui.R.drawable.ic_baseline_arrow_back_ios_24)
        toolbar.setNavigationOnClickListener { finish() }

        // Submit is enabled or disabled each time the field reports whether the password is valid.
        binding.passwordTextField.onPasswordValid = { valid ->
            if (valid) binding.btnSubmit.enable() else binding.btnSubmit.disable()
        }

        binding.btnSubmit.setOnClickListener {
            // The password is read when the button is clicked, not cached.
            val newPassword = binding.passwordTextField.value()
            changePassword(newPassword)
        }
    }


    private fun changePasswordWithEmail(newPassword: String): Completable {
        val osimCloudSdk = OsimCloudSdk.Instance.instance()
        // Sends the e-mail from the intent, the new password and the one-time code from the
        // intent.
        val request = EmailResetPasswordRequest(email, newPassword, otpCode)
        return osimCloudSdk.resetPasswordWithEmail(request)
    }


    private fun changePasswordWithNumber(code: String, newPassword: String): Completable {
        val osimCloudSdk = OsimCloudSdk.Instance.instance()
        // Arguments go in the order number, code, new password, one-time code.
        val request = PhoneResetPasswordRequest(phoneNumber, code, newPassword, otpCode)
        return osimCloudSdk.resetPasswordWithPhone(request)
    }


    private fun changePassword(newPassword: String) {
        showLoading()

        // Phone reset is used when a phone code was passed in, otherwise the e-mail flow
        val request =
            phoneCode?.let { changePasswordWithNumber(it, newPassword) } ?: changePasswordWithEmail(newPassword)


        // Switches to the main thread so that hideLoading and the dialogs touch views there. Both
        // callbacks hide loading before showing a dialog.
        val disposable = request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                showPasswordChangedDialog()
            }, {
                Timber.i(it)
                hideLoading()
                showErrorDialog(it)
            })

        // Hands the subscription to the base class's autoDispose.
        autoDispose(disposable)
    }

    private fun showPasswordChangedDialog() {
        // Its OK action calls startLoginActivity(true) to leave the reset flow.
        FloatingDialogFragment(
            FloatingDialogBuilder(
                icon = com.quaritec.resources.R.drawable.ic_success,
                title = com.quaritec.identityui.R.string.password_change_successfully_title,
                description = com.quaritec.identityui.R.string.password_change_successfully_message,
                singleButton = FloatingAction(com.quaritec.resources.R.string.ok) { startLoginActivity(true) }
            )
        ).show(this)
    }

    /**
     * Can be cancelled, and its OK action is an empty lambda.
     */
    private fun showFailedPasswordChangeDialog() {
        FloatingDialogFragment(
            FloatingDialogBuilder(
                icon = com.quaritec.resources.R.drawable.ic_failed,
                title = com.quaritec.identityui.R.string.password_change_failed_title,
                description = com.quaritec.identityui.R.string.btn_try_again,
                cancellable = true,
                singleButton = FloatingAction(com.quaritec.resources.R.string.ok) { }
            )
        ).show(this)
    }

}
