/*
 * Lets the user enter a phone code and number either to add a phone or to change the current one,
 * chosen by the "flow" extra. OK requests a link code through ChangePhoneViewModel and, on
 * success, opens the OTP page with PHONE_REQUEST_CODE. When that page returns RESULT_OK,
 * onActivityResult saves the fields' values to the profile and finishes with them as result
 * extras. The PHONE_CODE and PHONE_NUMBER extras prefill the fields in the change flow and act as
 * the baseline the input must differ from.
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
import com.quaritec.cloud.api.account.request.PhoneResendCodeRequest
import com.quaritec.cloud.data.model.Profile
import com.quaritec.components.common.OtpFlow
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.getText
import com.quaritec.core.extensions.view.setText
import com.quaritec.sidebar.R
import com.quaritec.sidebar.databinding.ActivityChangePhoneBinding
import dagger.hilt.android.AndroidEntryPoint

private const val ADD_PHONE_FLOW = "add-phone-flow"
private const val CHANGE_PHONE_FLOW = "change-phone-flow"
/**
 * Matched in onActivityResult to recognise the OTP page's return.
 */
private const val PHONE_REQUEST_CODE = 100

@AndroidEntryPoint
class ChangePhoneActivity : Hilt_ChangePhoneActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChangePhoneBinding.inflate(layoutInflater) }
    private val vm by viewModels<ChangePhoneViewModel>()
    /**
     * Required: a missing or non-string "flow" extra throws on first access in initPage, so start
     * this screen only through changePhoneIntent or addPhoneIntent.
     */
    private val flow by lazy { (intent?.extras?.get("flow") as? String) ?: throw IllegalArgumentException("flow") }
    /**
     * Null when the extra is absent; then no prefill happens and onChanged treats any non-empty
     * input as a change.
     */
    private val phoneCode by lazy { intent?.extras?.get(PHONE_CODE) as? String }
    private val phoneNumber by lazy { intent?.extras?.get(PHONE_NUMBER) as? String }

    companion object {

        /**
         * The same keys are used to read prefill extras and to write the result extras.
         */
        const val PHONE_CODE = "phone-code"
        const val PHONE_NUMBER = "phone-number"

        fun changePhoneIntent(context: Context): Intent {
            return Intent(context, ChangePhoneActivity::class.java).apply {
                putExtra("flow", CHANGE_PHONE_FLOW)
            }
        }

        fun addPhoneIntent(context: Context): Intent {
            return Intent(context, ChangePhoneActivity::class.java).apply {
                putExtra("flow", ADD_PHONE_FLOW)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    /**
     * Other request codes and non-OK results are ignored, and the screen stays open. The values
     * are read from the text fields again, not taken from the earlier sendLinkCode call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Sent link code and OTP success, update profile
            PHONE_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    updateProfileWithPhone(binding.phoneCodeTextField.getText(), binding.phoneNumberTextField.getText())
                }
            }
        }
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)

        // The arrow is tinted brown; if the drawable cannot be loaded, the toolbar gets no
        // navigation icon.
        val leftArrow = AppCompatResources.getDrawable(
            this,
            com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24
        )
        leftArrow?.setTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@ChangePhoneActivity,
                    com.quaritec.components.R.color.brown
                )
            )
        )
        toolbar.navigationIcon = leftArrow
        toolbar.setNavigationOnClickListener { finish() }

        // Disabled before the prefill below, whose setText calls run before any listener is
        // attached, so prefilled values alone leave OK disabled.
        binding.btnOk.disable()

        // This is the first read of flow, so a missing extra throws here. A value matching neither
        // branch leaves the title unset.
        when (flow) {
            CHANGE_PHONE_FLOW -> {
                binding.title.setText(R.string.change_phone_number)
                phoneCode?.let { binding.phoneCodeTextField.setText(it) }
                phoneNumber?.let { binding.phoneNumberTextField.setText(it) }
            }
            ADD_PHONE_FLOW -> {
                binding.title.setText(R.string.add_phone_number)
            }
        }

        // Attached after the prefill above: the button is enabled once both fields are filled and
        // differ from the current phone.
        val onChanged = { _: Editable? ->
            val code = binding.phoneCodeTextField.getText()
            val number = binding.phoneNumberTextField.getText()
            if (code.isNotEmpty() && number.isNotEmpty() && (code != phoneCode || number != phoneNumber)) {
                binding.btnOk.enable()
            } else {
                binding.btnOk.disable()
            }
        }
        binding.phoneCodeTextField.editText?.addTextChangedListener(afterTextChanged = onChanged)
        binding.phoneNumberTextField.editText?.addTextChangedListener(afterTextChanged = onChanged)

        binding.btnOk.setOnClickListener {
            // The fields are read at click time, so OK uses whatever is in them when pressed.
            sendLinkCode(binding.phoneCodeTextField.getText(), binding.phoneNumberTextField.getText())
        }
    }

    /**
     * The parameters shadow the phoneCode and phoneNumber properties, so inside this method they
     * are the typed values, not the prefill extras.
     */
    private fun sendLinkCode(phoneCode: String, phoneNumber: String) {
        showLoading(false)
        vm.sendLinkCode(
            request = PhoneResendCodeRequest(phoneNumber = phoneNumber, phoneCode = phoneCode),
            onSuccess = {
                hideLoading()
                coordinator.showOtpPage(
                    phoneCode = phoneCode,
                    phoneNumber = phoneNumber,
                    flow = OtpFlow.LINK_ACCOUNT,
                    requestCode = PHONE_REQUEST_CODE
                )
            },
            onFailed = {
                hideLoading()
                showErrorDialog(it)
            }
        )
    }

    /**
     * Parameters shadow the prefill properties here too. The Profile is built with only the phone
     * fields given.
     */
    private fun updateProfileWithPhone(phoneCode: String, phoneNumber: String) {
        showLoading(false)
        vm.updateProfile(
            Profile(phoneCode = phoneCode, phoneNumber = phoneNumber),
            onSuccess = {
                hideLoading()
                val intent = Intent().apply {
                    // The caller reads the saved phone back under these keys.
                    putExtra(PHONE_CODE, phoneCode)
                    putExtra(PHONE_NUMBER, phoneNumber)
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
