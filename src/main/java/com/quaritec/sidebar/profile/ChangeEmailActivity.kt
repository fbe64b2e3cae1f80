/*
 * Screen for entering a new or first email address, in one of two modes chosen by the "flow" extra
 * that the companion's intent builders set. The OK button stays disabled until the text differs
 * from the starting address. Pressing it asks the view model to send a link code, then opens the
 * OTP page with request code 100. When that page returns RESULT_OK, onActivityResult saves the
 * field's current text to the profile, returns it to the caller under EMAIL and closes the screen.
 */
package com.quaritec.sidebar.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.quaritec.cloud.api.account.request.EmailResendCodeRequest
import com.quaritec.cloud.data.model.Profile
import com.quaritec.components.common.OtpFlow
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.getText
import com.quaritec.core.extensions.view.setText
import com.quaritec.sidebar.R
import com.quaritec.sidebar.databinding.ActivityChangeEmailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Values of the "flow" extra, which initPage and the text listener compare against to pick the
 * title and the button rule.
 */
private const val CHANGE_EMAIL_FLOW = "change-email-flow"
private const val ADD_EMAIL_FLOW = "add-email-flow"
/**
 * Request code that ties the OTP page opened in sendLinkCode to its result in onActivityResult.
 */
private const val EMAIL_REQUEST_CODE = 100

@AndroidEntryPoint
class ChangeEmailActivity : Hilt_ChangeEmailActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChangeEmailBinding.inflate(layoutInflater) }
    private val vm by viewModels<ChangeEmailViewModel>()
    /**
     * Read on first use, which is in initPage during onCreate; an intent without a String "flow"
     * extra throws IllegalArgumentException at that point.
     */
    private val flow by lazy { (intent?.extras?.get("flow") as? String) ?: throw IllegalArgumentException("flow") }
    /**
     * Starting address, null unless the caller put a String under EMAIL; neither builder below
     * sets it.
     */
    private val email by lazy { intent?.extras?.get(EMAIL) as? String }

    companion object {

        /**
         * Key for the starting address in the incoming intent and for the saved address in the
         * result intent.
         */
        const val EMAIL = "email"

        fun changeEmailIntent(context: Context): Intent {
            val intent = Intent(context, ChangeEmailActivity::class.java)
            return intent.apply {
                putExtra("flow", CHANGE_EMAIL_FLOW)
            }
        }

        fun addEmailIntent(context: Context): Intent {
            val intent = Intent(context, ChangeEmailActivity::class.java)
            return intent.apply {
                putExtra("flow", ADD_EMAIL_FLOW)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    /**
     * Any other request code or result is ignored, so a cancelled OTP page leaves this screen open
     * and the profile unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Sent link email code and OTP success, update profile
            EMAIL_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // The address saved is whatever the field holds when the OTP page returns, not
                    // a copy kept from sendLinkCode.
                    updateProfileWithEmail(binding.emailTextField.getText())
                }
            }
        }
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)

        val leftArrow = AppCompatResources.getDrawable(
            this,
            com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24
        )
        leftArrow?.setTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@ChangeEmailActivity,
                    com.quaritec.components.R.color.brown
                )
            )
        )
        toolbar.navigationIcon = leftArrow
        toolbar.setNavigationOnClickListener { finish() }

        // Only the text listener below enables the button, and it is attached after the change
        // flow prefills the field, so a prefilled address leaves the button disabled.
        binding.btnOk.disable()

        // A flow value other than the two constants leaves the layout's default title.
        when (flow) {
            CHANGE_EMAIL_FLOW -> {
                binding.title.setText(R.string.change_email_address)
                email?.let {
                    binding.emailTextField.setText(it)
                }
            }
            ADD_EMAIL_FLOW -> {
                binding.title.setText(R.string.add_email_address)
            }
        }

        binding.emailTextField.editText?.addTextChangedListener(
            afterTextChanged = { email: Editable? ->
                val value = email.toString()
                when (flow) {
                    CHANGE_EMAIL_FLOW -> {
                        if (value.isNotEmpty() && this.email != value) {
                            binding.btnOk.enable()
                        } else {
                            binding.btnOk.disable()
                        }
                    }
                    else -> {
                        // With no starting address, any non-empty text enables OK; with one, any
                        // different text does, including an empty field.
                        val isEmailChanges = if (this.email != null) {
                            this.email != value
                        } else value.isNotEmpty()

                        if (isEmailChanges) {
                            binding.btnOk.enable()
                        } else {
                            binding.btnOk.disable()
                        }
                    }
                }
            }
        )

        binding.btnOk.setOnClickListener {
            sendLinkCode(binding.emailTextField.getText())
        }
    }

    private fun sendLinkCode(email: String) {
        // The loading indicator stays up until the view model reports back; both callbacks hide it
        // first.
        showLoading(false)
        vm.sendLinkCode(
            request = EmailResendCodeRequest(email = email),
            onSuccess = {
                hideLoading()
                coordinator.showOtpPage(
                    flow = OtpFlow.LINK_ACCOUNT,
                    email = email,
                    requestCode = EMAIL_REQUEST_CODE
                )
            },
            onFailed = {
                hideLoading()
                showErrorDialog(it)
            }
        )
    }

    private fun updateProfileWithEmail(email: String) {
        showLoading(false)
        // The Profile sent for update is built from the email argument alone.
        val profile = Profile(email = email)
        vm.updateProfile(
            profile,
            onSuccess = {
                hideLoading()
                val intent = Intent().apply {
                    putExtra(EMAIL, email)
                }
                setResult(Activity.RESULT_OK, intent)

                finish()
            },
            onFailed = {
                hideLoading()
                showErrorDialog(it)
            }
        )
    }
}
