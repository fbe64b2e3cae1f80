/*
 * Runs a sign-up screen where the user registers with either an email address or a phone number
 * plus a password, then moves on to OTP confirmation. initPage wires every input, the two type
 * chips, the password validator callback and the terms toggle so that each change calls
 * checkAbleToSignup, which enables the sign-up button only when the active tab's fields, password
 * and terms all pass. Tapping sign-up shows loading and sends the request to registerWithEmail or
 * registerWithNumber, which call the cloud SDK and either open the OTP screen with CONFIRM_USER or
 * show a dialog. The tnsAgree and passwordValid fields hold the state shared between the listeners
 * and that check.
 */
package com.quaritec.identityui.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.PhoneRegisterRequest
import com.quaritec.cloud.shared.exception.UserExistException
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
import com.quaritec.core.extensions.view.getText
import com.quaritec.core.extensions.view.setText
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.show
import com.quaritec.identityui.R
import com.quaritec.identityui.base.IdentityUiBaseActivity
import com.quaritec.identityui.databinding.ActivityIdentityUiSignUpPageBinding
import com.quaritec.identityui.extension.startLoginActivity
import com.quaritec.identityui.extension.startOtpActivityWithEmail
import com.quaritec.identityui.extension.startOtpActivityWithNumber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class IdentityUiSignUpPageActivity : IdentityUiBaseActivity() {
    companion object {
        /**
         * Builds the explicit intent that callers use to open this screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, IdentityUiSignUpPageActivity::class.java)
        }
    }

    /**
     * Lazy with no synchronization because it is only touched on the main thread; the first access
     * in onCreate inflates the layout.
     */
    private val binding: ActivityIdentityUiSignUpPageBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityIdentityUiSignUpPageBinding.inflate(layoutInflater) }
    /**
     * Set only when findSelectedCountry's lookup succeeds; a code chosen in the picker changes the
     * text field but not this value.
     */
    private var country: Country? = null
    /**
     * Starts true, so the terms count as accepted until the user taps the tick icon.
     */
    private var tnsAgree = true
    /**
     * Starts false until passwordValidatorView reports validity, so the first checkAbleToSignup
     * leaves the button disabled.
     */
    private var passwordValid = false

    //region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        // Must run after applyContentView, because initPage reads toolbar, which
        // initToolbarBinding sets up from the inflated layout.
        initPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code of the country code picker
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // Only the dial code of the picked Country is copied. Setting the text fires the phone
            // code watcher, which re-evaluates the button.
            data?.extras?.getParcelable<Country>("country")?.let {
                binding.phoneCodeTextField.setText(it.code)
            }
        }
    }

    //endregion

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.btnSignup.setOnClickListener {
            showLoading()
            // The password is read at click time. The button can only be clicked after
            // checkAbleToSignup has seen the same fields pass.
            val password = binding.passwordValidatorView.value()
            if (isEmailTab()) {
                registerWithEmail(binding.emailTextField.getText(), password)
            } else {
                registerWithNumber(binding.phoneCodeTextField.getText(), binding.phoneNumberTextField.getText(), password)
            }
        }
        // Tapping a checked chip unchecks it, so each handler forces the other chip checked. This
        // keeps exactly one tab active and keeps isEmailTab meaningful.
        binding.chipEmail.setOnClickListener {
            if (binding.chipEmail.isChecked) {
                emailTabSelected()
            } else {
                binding.chipMobileNumber.isChecked = true
                phoneTabSelected()
            }
        }
        binding.chipMobileNumber.setOnClickListener {
            if (binding.chipMobileNumber.isChecked) {
                phoneTabSelected()
            } else {
                binding.chipEmail.isChecked = true
                emailTabSelected()
            }
        }
        // Opens the country picker; its result comes back through onActivityResult with request
        // code 10.
        binding.phoneCodeTextField.addOnClickListener {
            showCountryCodeActivity()
        }
        // Re-checks the button after every edit of the email field.
        binding.emailTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                checkAbleToSignup()
            }
        })

        // The validator pushes its verdict here, and the result is cached in passwordValid for
        // checkAbleToSignup.
        binding.passwordValidatorView.onPasswordValid = {
            passwordValid = it

            checkAbleToSignup()
        }

        binding.phoneCodeTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                checkAbleToSignup()
            }
        })
        binding.phoneNumberTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                editable.toString()
                checkAbleToSignup()
            }
        })

        // accept term of services
        binding.tnsAgree.setOnClickListener {
            // Flips the agreement, swaps the tick icon to match, then re-checks the button.
            // Unticking disables sign-up even if every field is valid.
            tnsAgree = !tnsAgree
            if (tnsAgree) {
                binding.tnsAgree.setImageResource(com.quaritec.components.R.drawable.ic_tns_tick)
            } else {
                binding.tnsAgree.setImageResource(com.quaritec.components.R.drawable.ic_tns_untick)
            }
            checkAbleToSignup()
        }
        // throttleFirst lets the first tap through and drops further taps within 500 ms, so a
        // double tap opens the terms screen once. autoDispose ties the subscription to the
        // activity.
        autoDispose(binding.tnsContainer.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            coordinator.showAcceptedTermsOfService()
        })

        // Sets the initial button state. Because passwordValid is false at this point, the button
        // starts disabled.
        checkAbleToSignup()
    }

    private fun emailTabSelected() {
        binding.phoneGroup.gone()
        binding.emailTextField.show()
        checkAbleToSignup()
    }

    private fun phoneTabSelected() {
        binding.emailTextField.gone()
        binding.phoneGroup.show()
        // Looks up the dial code again each time the phone tab is chosen, so a code picked earlier
        // is replaced when the lookup finishes.
        findSelectedCountry()
        checkAbleToSignup()
    }

    private fun checkAbleToSignup() {
        // The email tab also requires isValidEmail, while the phone tab only requires both fields
        // to be non-empty. For example, a valid email and a valid password with tnsAgree false
        // still leave the button disabled.
        val password = binding.passwordValidatorView.value()
        if (isEmailTab()) {
            val email = binding.emailTextField.getText()
            if (email.isNotEmpty() && email.isValidEmail() && password.isNotEmpty() && tnsAgree && passwordValid) {
                binding.btnSignup.enable()
            } else {
                binding.btnSignup.disable()
            }
        } else {
            val phoneCode = binding.phoneCodeTextField.getText()
            val phoneNumber = binding.phoneNumberTextField.getText()
            if (phoneCode.isNotEmpty() && phoneNumber.isNotEmpty() && password.isNotEmpty() && tnsAgree && passwordValid) {
                binding.btnSignup.enable()
            } else {
                binding.btnSignup.disable()
            }
        }
    }

    //region helper
    private fun findSelectedCountry() {
        // If the network reports a country ISO and no region_code is stored, the country is looked
        // up by that ISO. Otherwise the stored region_code is used, falling back to "SG". The
        // country list loads on the io scheduler, and the lookup and setText run on the main
        // thread. Any failure writes "65" into the dial code field.
        val m = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        if (m.networkCountryIso != null && m.networkCountryIso.toString() != "" && settings["region_code", ""].toString().isEmpty()) {
            val networkCountryIso = m.networkCountryIso
            autoDispose(getCountriesFromRawFile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap {
                it.findCountryByName(networkCountryIso)
            }.subscribe({
                country = it
                binding.phoneCodeTextField.setText(it.code.toString())
            }, {
                binding.phoneCodeTextField.setText("65")
            }))
        } else {
            // Reached when there is no network ISO or a region_code is already stored; the stored
            // setting wins over the network.
            val countryCode = settings["region_code", "SG"].toString()
            autoDispose(getCountriesFromRawFile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap {
                it.findCountryByName(countryCode)
            }.subscribe({
                country = it
                binding.phoneCodeTextField.setText(it.code.toString())
            }, {
                binding.phoneCodeTextField.setText("65")
            }))
        }
    }

    private fun registerWithEmail(email: String, password: String) {
        // Only observeOn is set here, so the result handlers run on the main thread. Both branches
        // call hideLoading to clear the loading state that the click started.
        autoDispose(OsimCloudSdk.Instance.instance().registerWithEmail(EmailRegisterRequest(email, password)).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.i("Register successful")
            hideLoading()
            // Email and password are passed on so the OTP screen can confirm the new user.
            startOtpActivityWithEmail(email, password, OtpFlow.CONFIRM_USER)
        }, {
            Timber.i(it)
            hideLoading()
            // An existing account gets the login dialog; every other error goes to the generic
            // error dialog.
            if (it is UserExistException) {
                showExistingAccountDialog()
            } else {
                showErrorDialog(it)
            }
        }))
    }

    private fun registerWithNumber(phoneCode: String, phoneNumber: String, password: String) {
        // PhoneRegisterRequest takes the number before the code, which is the reverse of this
        // method's parameter order.
        autoDispose(OsimCloudSdk.Instance.instance().registerWithPhone(PhoneRegisterRequest(phoneNumber, phoneCode, password)).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.i("Register successful")
            hideLoading()
            // The phone code, number and password are passed on so the OTP screen can confirm the
            // new user.
            startOtpActivityWithNumber(phoneCode, phoneNumber, password, OtpFlow.CONFIRM_USER)
        }, {
            Timber.i(it)
            hideLoading()
            if (it is UserExistException) {
                showExistingAccountDialog()
            } else {
                showErrorDialog(it)
            }
        }))
    }

    private fun isEmailTab(): Boolean {
        // Compares the checked chip's id with the email chip's id. Any other checked state counts
        // as the phone tab.
        return binding.chipGroupSignupType.checkedChipId == binding.chipEmail.id
    }
    //endregion

    //region dialog

    private fun showExistingAccountDialog() {
        // Dialog with a single login button; tapping it calls startLoginActivity(true).
        FloatingDialogFragment(
            FloatingDialogBuilder(
                com.quaritec.resources.R.drawable.ic_failed,
                R.string.existing_account_dialog_title,
                R.string.existing_account_dialog_message,
                null,
                null,
                null,
                null,
                true,
                singleButton = FloatingAction(
                    R.string.btn_login
                ) {
                    startLoginActivity(true)
                }
            )
        ).show(this)
    }
    //endregion
}
