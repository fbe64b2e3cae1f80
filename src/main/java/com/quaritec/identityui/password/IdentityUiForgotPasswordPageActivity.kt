/*
 * Runs the forgot-password screen, where the user asks for a reset code by email or by phone
 * number. Two chips switch between an email field and a phone group (dial code plus number). Every
 * edit and every tab switch re-runs one validation step, which enables or disables the send
 * button. Opening the phone tab fills the dial code from the network country or the stored region,
 * looked up in a raw country file. Pressing send calls the cloud SDK, and its result, delivered on
 * the main thread, either opens the OTP screen with the forgot-password flow or shows an error
 * dialog.
 */
package com.quaritec.identityui.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.password.request.EmailForgotPasswordRequest
import com.quaritec.cloud.api.password.request.PhoneForgotPasswordRequest
import com.quaritec.cloud.shared.exception.NoInternetConnectionException
import com.quaritec.components.activity.showCountryCodeActivity
import com.quaritec.components.common.OtpFlow
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.core.data.Country
import com.quaritec.core.extensions.findCountryByName
import com.quaritec.core.extensions.getCountriesFromRawFile
import com.quaritec.core.extensions.util.isValidEmail
import com.quaritec.core.extensions.view.addOnClickListener
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.getText
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.setText
import com.quaritec.core.extensions.view.show
import com.quaritec.identityui.R
import com.quaritec.identityui.base.IdentityUiBaseActivity
import com.quaritec.identityui.databinding.ActivityIdentityUiForgotPasswordPageBinding
import com.quaritec.identityui.extension.startOtpActivityWithEmail
import com.quaritec.identityui.extension.startOtpActivityWithNumber

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class IdentityUiForgotPasswordPageActivity : IdentityUiBaseActivity() {
    /**
     * Inflated on first use, in onCreate. LazyThreadSafetyMode.NONE is only sound because every
     * access happens on the main thread.
     */
    private val binding: ActivityIdentityUiForgotPasswordPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIdentityUiForgotPasswordPageBinding.inflate(layoutInflater)
    }

    /**
     * Set by each successful country lookup in findSelectedCountry; the dial code picked in
     * onActivityResult updates only the text field, not this value.
     */
    private var country: Country? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be in place before initPage runs, because initPage wires the
        // toolbar and listeners onto these views.
        applyContentView(binding.root)
        initPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only reacts to a successful result for request code 10 whose extras carry a Country
        // under the "country" key; any other result is ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.extras
            val selectedCountry = bundle?.getParcelable<Country>("country")
            if (selectedCountry != null) {
                binding.phoneCodeTextField.setText(selectedCountry.code)
            }
        }
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // The field values are re-read at click time rather than trusted from the last validation,
        // and an empty value skips the network call.
        binding.btnSend.setOnClickListener {
            showLoading()
            if (isEmailTab()) {
                val email = binding.emailTextField.getText().toString()
                if (email.isNotEmpty()) {
                    forgotPasswordWithEmail(email)
                }
            } else {
                // Whitespace is not trimmed, so a field holding only spaces counts as non-empty
                // here and in checkAbleToForgotPassword.
                val countryCode = binding.phoneCodeTextField.getText().toString()
                val phoneNumber = binding.phoneNumberTextField.getText().toString()

                if (countryCode.isNotEmpty() && phoneNumber.isNotEmpty()) {
                    forgotPasswordWithNumber(countryCode, phoneNumber)
                }
            }

        }

        // Tapping the already-selected email chip leaves it unchecked; this branch then checks the
        // phone chip and switches to the phone tab, so one chip always ends up selected. The phone
        // chip listener below mirrors this.
        binding.chipEmail.setOnClickListener {
            if (!binding.chipEmail.isChecked) {
                binding.chipMobileNumber.isChecked = true
                phoneTabSelected()
            } else {
                emailTabSelected()
            }
        }

        binding.chipMobileNumber.setOnClickListener {
            if (!binding.chipMobileNumber.isChecked) {
                binding.chipEmail.isChecked = true
                emailTabSelected()
            } else {
                phoneTabSelected()
            }
        }

        // The three watchers on the email, dial code and number fields all revalidate after each
        // edit, so the send button follows the current input.
        binding.emailTextField.editText?.addTextChangedListener(
            object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkAbleToForgotPassword()
                }
            }
        )

        binding.phoneCodeTextField.editText?.addTextChangedListener(
            object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkAbleToForgotPassword()
                }
            }
        )

        binding.phoneNumberTextField.editText?.addTextChangedListener(
            object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkAbleToForgotPassword()
                }
            }
        )

        // Clicking the dial code field opens the country code picker instead of letting the user
        // type the code freely.
        binding.phoneCodeTextField.addOnClickListener {
            showCountryCodeActivity()
        }

        // Sets the button state for the initial, still-empty fields before any edit happens.
        checkAbleToForgotPassword()
    }

    private fun emailTabSelected() {
        binding.phoneGroup.gone()
        binding.emailTextField.show()
        checkAbleToForgotPassword()
    }

    /**
     * The country lookup runs on every switch to this tab, so it can overwrite a dial code the
     * user chose earlier.
     */
    private fun phoneTabSelected() {
        binding.emailTextField.gone()
        binding.phoneGroup.show()
        findSelectedCountry()
        checkAbleToForgotPassword()
    }

    /**
     * Decides the send button state from the visible tab only. Email needs a non-empty address
     * that passes isValidEmail. Phone needs both fields non-empty: code "44" with an empty number
     * disables the button, and filling in the number enables it.
     */
    private fun checkAbleToForgotPassword() {
        if (isEmailTab()) {
            val email = binding.emailTextField.getText()
            if (email.isNotEmpty() && email.isValidEmail()) {
                binding.btnSend.enable()
            }
            else {
                binding.btnSend.disable()
            }
        } else {
            val countryCode = binding.phoneCodeTextField.getText()
            val phoneNumber = binding.phoneNumberTextField.getText()
            if (countryCode.isNotEmpty() && phoneNumber.isNotEmpty()) {
                binding.btnSend.enable()
            } else {
                binding.btnSend.disable()
            }
        }
    }

    private fun isEmailTab(): Boolean {
        // Anything other than the email chip being checked, including no checked chip, is treated
        // as the phone tab.
        return binding.chipGroupSignupType.checkedChipId == binding.chipEmail.id
    }

    private fun findSelectedCountry() {
        // The network country is used only when it is non-null and non-blank and no region code is
        // stored; otherwise control falls through to the stored-region lookup below.
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // Use the network country only while no region code is saved
        if (telephonyManager.networkCountryIso != null && telephonyManager.networkCountryIso.toString() != "") {
            if (settings.get("region_code", "").toString().isEmpty()) {
                val countryIso = telephonyManager.networkCountryIso

                // The country file is read on the io scheduler, and the result is observed on the
                // main thread so the callbacks can touch the binding. findCountryByName is applied
                // to the parsed list, and its failure lands in the error callback.
                val disposable = getCountriesFromRawFile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { it.findCountryByName(countryIso) }
                    .subscribe(
                        { country ->
                            this.country = country
                            binding.phoneCodeTextField.setText(country.code.toString())
                        },
                        {
                            // Default dial code when the lookup fails
                            binding.phoneCodeTextField.setText("65")
                        }
                    )

                autoDispose(disposable)
                // Returning here keeps the stored-region lookup below from also running and racing
                // to overwrite the dial code.
                return
            }
        }

        // Reached when the network country is unavailable or a region code is stored; without a
        // stored value it falls back to "SG".
        val countryIso = settings.get("region_code", "SG").toString()
        val disposable = getCountriesFromRawFile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { it.findCountryByName(countryIso) }
            .subscribe(
                { country ->
                    this.country = country
                    binding.phoneCodeTextField.setText(country.code.toString())
                },
                {
                    // Any failure in reading or matching puts the same fixed fallback dial code in
                    // the field as the branch above.
                    binding.phoneCodeTextField.setText("65")
                }
            )

        autoDispose(disposable)
    }

    private fun forgotPasswordWithEmail(email: String) {
        // The SDK call is observed on the main thread because both callbacks hide the loading view
        // and either start an activity or show a dialog.
        val disposable = OsimCloudSdk.instance()
            .forgotPasswordWithEmail(EmailForgotPasswordRequest(email))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.i("Resend OTP successful")
                    hideLoading()
                    // The OTP screen receives the same address that was sent, and the
                    // forgot-password flow tells it which process to continue.
                    startOtpActivityWithEmail(email, flow = OtpFlow.FORGOT_PASSWORD)
                },
                { error ->
                    hideLoading()
                    Timber.i(error)

                    // A lost connection gets its own dialog, and return@subscribe skips the
                    // generic error dialog; the try-again action does nothing itself.
                    if (error is NoInternetConnectionException) {
                        val builder = FloatingDialogBuilder(
                            icon = com.quaritec.resources.R.drawable.ic_no_internet,
                            title = R.string.no_internet_connection,
                            description = R.string.please_check_your_internet_connection,
                            cancellable = true,
                            singleButton = FloatingAction(text = R.string.btn_try_again, action = {})
                        )

                        FloatingDialogFragment(builder).show(this)
                        return@subscribe
                    }
                    // Every other error goes to the base class's generic error dialog.
                    showErrorDialog(error)
                }
            )

        // The subscription is handed to the base class's autoDispose; the dial code lookups are
        // handed over the same way.
        autoDispose(disposable)
    }

    private fun forgotPasswordWithNumber(phoneCode: String, phoneNumber: String) {
        // The request takes the number first and the dial code second, the reverse of this
        // method's parameter order.
        val disposable = OsimCloudSdk.instance()
            .forgotPasswordWithPhone(PhoneForgotPasswordRequest(phoneNumber, phoneCode))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.i("Resend OTP successful")
                    hideLoading()
                    // The same code and number are passed on so the OTP screen can tie the code to
                    // this phone.
                    startOtpActivityWithNumber(
                        phoneCode = phoneCode,
                        phoneNumber = phoneNumber,
                        flow = OtpFlow.FORGOT_PASSWORD
                    )
                },
                { error ->
                    hideLoading()
                    Timber.i(error)

                    if (error is NoInternetConnectionException) {
                        val builder = FloatingDialogBuilder(
                            icon = com.quaritec.resources.R.drawable.ic_no_internet,
                            title = R.string.no_internet_connection,
                            description = R.string.please_check_your_internet_connection,
                            cancellable = true,
                            singleButton = FloatingAction(text = R.string.btn_try_again, action = { })
                        )

                        FloatingDialogFragment(builder).show(this)
                        return@subscribe
                    }
                    showErrorDialog(error)
                }
            )

        autoDispose(disposable)
    }

    companion object {
        /**
         * Builds the intent that opens this screen; it carries no extras, so the page always
         * starts from empty fields.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, IdentityUiForgotPasswordPageActivity::class.java)
    }
}
