/*
 * Runs the login screen for email or phone credentials and for third-party providers. Two chips
 * switch which input fields are visible, and the login button sends the matching credentials to
 * the cloud SDK, then fetches or maps the profile and stores its email in settings before the
 * result reaches handler objects on the main thread. A redirect intent, whether it arrives in
 * onCreate or onNewIntent, is exchanged for a token according to the SDK's stored provider type.
 * The profile's region is then updated, and when no profile exists yet one is first built from the
 * view model's provider attributes. Every subscription is handed to autoDispose, and the companion
 * functions end the loading state and pass success on to the coordinator.
 */
package com.quaritec.identityui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModelLazy
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.PhoneLoginCredentials
import com.quaritec.cloud.data.model.Token
import com.quaritec.cloud.shared.ThirdPartyLoginType
import com.quaritec.cloud.shared.exception.UnverifiedUserException
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException
import com.quaritec.components.activity.showCountryCodeActivity
import com.quaritec.components.common.OtpFlow
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.Country
import com.quaritec.core.extensions.getCountriesFromRawFile
import com.quaritec.core.extensions.view.addOnClickListener
import com.quaritec.core.extensions.view.getText
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.setText
import com.quaritec.core.extensions.view.show
import com.quaritec.identityui.OsimIdentityViewModel
import com.quaritec.identityui.common.KEY_EMAIL
import com.quaritec.identityui.databinding.ActivityIdentityUiLoginPageBinding
import com.quaritec.identityui.extension.startForgotPasswordActivity
import com.quaritec.identityui.extension.startOtpActivityWithEmail
import com.quaritec.identityui.extension.startOtpActivityWithNumber
import com.quaritec.identityui.extension.startSignUpActivity
import com.quaritec.identityui.extension.startThirdPartyLoginPage
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * handleThirdPartyRedirect accepts an intent with this action even when its data does not start
 * with the SDK redirect URL.
 */
const val ACTION_THIRD_PARTY_LOGIN = "com.quaritec.ui.THIRD_PARTY"

/**
 * Login with email or phone and password, or through a third-party provider whose page opens in
 * the browser and redirects back here (ACTION_THIRD_PARTY_LOGIN or the redirect URL, with "code").
 */
@AndroidEntryPoint
class IdentityUiLoginPageActivity : Hilt_IdentityUiLoginPageActivity() {
    /**
     * These handlers take the activity as an argument instead of capturing it, so the handler
     * objects can call them with the activity instance.
     */
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, IdentityUiLoginPageActivity::class.java)
        }

        /**
         * Loading is hidden before the coordinator is told, so the screen is not left in its
         * loading state when the flow moves on.
         */
        fun initPageOnSuccessLogin(activity: IdentityUiLoginPageActivity) {
            Timber.i("Login successful")
            activity.hideLoading()
            activity.coordinator.onSuccessLogin()
        }

        /**
         * An unverified account goes on to the OTP page, which confirms it and logs in with the
         * password; any other error is shown.
         */
        fun initPageOnFailedLogin(activity: IdentityUiLoginPageActivity, password: String, error: Throwable) {
            Timber.i(error)
            activity.hideLoading()
            // The tab is read when the failure arrives, not when the request was sent, so
            // switching tabs while loading changes which fields go to the OTP page.
            if (error is UnverifiedUserException) {
                if (activity.isEmailTab()) {
                    activity.startOtpActivityWithEmail(activity.binding.emailTextField.getText(), password, OtpFlow.CONFIRM_USER)
                } else {
                    activity.startOtpActivityWithNumber(
                        activity.binding.phoneCodeTextField.getText(),
                        activity.binding.phoneNumberTextField.getText(),
                        password,
                        OtpFlow.CONFIRM_USER
                    )
                }
            } else {
                activity.showErrorDialog(error)
            }
        }

        /**
         * This runs after the region update for an existing profile, and the next function runs
         * after it for a newly created one; both do the same steps.
         */
        fun authorizeThirdPartyLoginOnSuccessLogin(activity: IdentityUiLoginPageActivity) {
            initPageOnSuccessLogin(activity)
        }

        fun authorizeThirdPartyLoginOnNewSuccessLogin(activity: IdentityUiLoginPageActivity) {
            initPageOnSuccessLogin(activity)
        }
    }

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    /**
     * The lazy has no synchronization, so it relies on first access coming from one thread;
     * onCreate touches it first through binding.root.
     */
    private val binding: ActivityIdentityUiLoginPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingInflater(this).invoke() as ActivityIdentityUiLoginPageBinding
    }

    /**
     * The view model is scoped to this activity's store and uses the default factory; the extras
     * producer is null, so the default creation extras are used.
     */
    private val viewModel: OsimIdentityViewModel by ViewModelLazy(
        OsimIdentityViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelCreationExtrasProducer(null, this)
    )

    /** The region chosen before login (udiva3 landing page), sent with the profile update. */
    val appRegionCode: String
        get() = settings["region_code", ""].toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before initPage so the listeners attach to the same binding that
        // is on screen.
        applyContentView(binding.root)
        initPage()
        // This covers a launch that starts directly from the redirect; onNewIntent covers the case
        // where the activity already exists.
        handleThirdPartyRedirect(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleThirdPartyRedirect(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code of the country code picker
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // For example, a picked country whose code is "65" puts "65" in the phone code field;
            // a missing extra leaves the field unchanged.
            data?.extras?.getParcelable<Country>("country")?.let {
                binding.phoneCodeTextField.setText(it.code)
            }
        }
    }

    private fun initPage() {
        // An already-checked chip becomes unchecked when tapped again, so the other chip is
        // checked instead and exactly one tab stays active.
        binding.chipEmail.setOnClickListener {
            if (binding.chipEmail.isChecked) emailTabSelected() else {
                binding.chipMobileNumber.isChecked = true
                phoneTabSelected()
            }
        }
        binding.chipMobileNumber.setOnClickListener {
            if (binding.chipMobileNumber.isChecked) phoneTabSelected() else {
                binding.chipEmail.isChecked = true
                emailTabSelected()
            }
        }
        binding.phoneCodeTextField.addOnClickListener { showCountryCodeActivity() }
        binding.btnLogin.setOnClickListener { login() }
        binding.btnForgot.setOnClickListener { startForgotPasswordActivity() }
        binding.btnSignup.setOnClickListener { startSignUpActivity() }
        binding.btnFacebook.setOnClickListener {
            // Each provider button follows the same pattern: show loading, request the login from
            // the SDK, then handle the result on the main thread.
            showLoading()
            autoDispose(
                OsimCloudSdk.Instance.instance().loginWithFacebook().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FacebookLoginUrlOpener(this), FacebookLoginUrlError(this))
            )
        }
        binding.btnGoogle.setOnClickListener {
            showLoading()
            autoDispose(
                OsimCloudSdk.Instance.instance().loginWithGoogle().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GoogleLoginUrlOpener(this), GoogleLoginUrlError(this))
            )
        }
        binding.btnApple.setOnClickListener {
            showLoading()
            autoDispose(
                OsimCloudSdk.Instance.instance().loginWithApple().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AppleLoginUrlOpener(this), AppleLoginUrlError(this))
            )
        }
    }

    /**
     * If the group has no checked chip, its id does not match, so login treats the screen as the
     * phone tab.
     */
    private fun isEmailTab(): Boolean =
        binding.chipGroupSignupType.checkedChipId == binding.chipEmail.id

    private fun emailTabSelected() {
        binding.phoneGroup.gone()
        binding.emailTextField.show()
    }

    private fun phoneTabSelected() {
        binding.emailTextField.gone()
        binding.phoneGroup.show()
        // Every switch to the phone tab repeats the lookup, which overwrites any code the user
        // typed or picked before.
        findSelectedCountry()
    }

    private fun login() {
        // The password is read once and also handed to the error handler, so an unverified account
        // can continue to OTP with it.
        val password = binding.passwordTextField.getText()
        showLoading()
        // Email chain: log in, save the email, run InitPageProfileFetcher, then deliver the result
        // on the main thread with the email and password available to the handlers.
        if (isEmailTab()) {
            val email = binding.emailTextField.getText()
            autoDispose(
                OsimCloudSdk.Instance.instance().loginWithEmail(EmailLoginCredentials(email, password))
                    .doOnSuccess { settings.save(KEY_EMAIL, email) } // the tracking upload reads it
                    .flatMap(InitPageProfileFetcher)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(InitPageEmailLoginSuccess(email, this), InitPageEmailLoginError(email, this, password))
            )
        } else {
            val phoneCode = binding.phoneCodeTextField.getText()
            val phoneNumber = binding.phoneNumberTextField.getText()
            // KEY_EMAIL is cleared first and overwritten only after profile mapping succeeds; if
            // the mapping fails, the stored value stays empty.
            autoDispose(
                OsimCloudSdk.Instance.instance().loginWithPhone(PhoneLoginCredentials(phoneNumber, phoneCode, password))
                    .doOnSuccess { settings.save(KEY_EMAIL, "") } // a phone account without a profile gets one with no email
                    .flatMap(InitPageProfileMapper)
                    .doOnSuccess { settings.save(KEY_EMAIL, it.email.orEmpty()) } // the tracking upload reads it
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        InitPagePhoneLoginSuccess(phoneNumber, this),
                        InitPagePhoneLoginError(phoneCode, phoneNumber, this, password)
                    )
            )
        }
    }

    /** The provider's page redirects here with the authorization code. */
    private fun handleThirdPartyRedirect(intent: Intent?) {
        // A plain launch without data does nothing here.
        val data = intent?.data ?: return
        // Both conditions must fail for the intent to be rejected. For example, an intent without
        // the action whose URL begins with the redirect URL is still processed.
        if (intent.action != ACTION_THIRD_PARTY_LOGIN && !data.toString().startsWith(OsimCloudSdk.Instance.instance().redirectUrl())) return
        // Without a "code" parameter the method returns before showing loading, so nothing changes
        // on screen.
        val code = data.getQueryParameter("code") ?: return
        // The provider comes from the SDK's stored login type, not from the URL; a null type ends
        // the method quietly.
        val authorize: Single<Token> = when (OsimCloudSdk.Instance.instance().thirdPartyLoginType()) {
            ThirdPartyLoginType.FACEBOOK -> OsimCloudSdk.Instance.instance().authorizeFacebook(code)
            ThirdPartyLoginType.APPLE -> OsimCloudSdk.Instance.instance().authorizeApple(code)
            ThirdPartyLoginType.GOOGLE -> OsimCloudSdk.Instance.instance().authorizeGoogle(code)
            ThirdPartyLoginType.WECHAT -> OsimCloudSdk.Instance.instance().authorizeWechat(code)
            null -> return
        }
        // Loading starts only after the intent has passed every check above.
        showLoading()
        // Token, then profile, then the stored email, then the region update. The inner
        // subscription is also given to autoDispose so it is disposed together with the outer one.
        autoDispose(
            authorize.flatMap(AuthorizeThirdPartyLoginProfileMapper)
                .doOnSuccess { settings.save(KEY_EMAIL, it.email.orEmpty()) } // the tracking upload reads it
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    autoDispose(
                        OsimCloudSdk.Instance.instance().updateProfileRegion(profile, appRegionCode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { authorizeThirdPartyLoginOnSuccessLogin(this) },
                                AuthorizeThirdPartyLoginSuccessRegionError(this)
                            )
                    )
                }, { error ->
                    // No profile yet: create it from the provider's user attributes
                    if (error is UserProfileNotExistedException) {
                        // Only UserProfileNotExistedException leads to the attribute lookup; a
                        // failure of that lookup hides loading and shows the error, just like any
                        // other error.
                        viewModel.getThirdPartyUserAttributes({ profile ->
                            settings.save(KEY_EMAIL, profile.email.orEmpty())
                            // Loading is shown again before the second region update begins.
                            showLoading()
                            autoDispose(
                                OsimCloudSdk.Instance.instance().updateProfileRegion(profile, appRegionCode)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { authorizeThirdPartyLoginOnNewSuccessLogin(this) },
                                        AuthorizeThirdPartyLoginNewSuccessRegionError(this)
                                    )
                            )
                        }, {
                            hideLoading()
                            showErrorDialog(it)
                        })
                    } else {
                        hideLoading()
                        showErrorDialog(error)
                    }
                })
        )
    }

    /**
     * The network country is used only when it is non-empty and no region is stored; otherwise the
     * stored region is used, falling back to "SG". For example, network "my" with region "" looks
     * up by short name, while region "TW" wins over any network value. On any error the field is
     * set to "65".
     */
    private fun findSelectedCountry() {
        val m = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val networkCountryIso: String? = m.networkCountryIso
        val find = if (!networkCountryIso.isNullOrEmpty() && appRegionCode.isEmpty()) {
            FindSelectedCountryByShortName(networkCountryIso)
        } else {
            FindSelectedCountryByRegionCode(appRegionCode.ifEmpty { "SG" })
        }
        // The country file is read on the io scheduler, and the result is written to the field on
        // the main thread.
        autoDispose(
            getCountriesFromRawFile().subscribeOn(Schedulers.io())
                .flatMap(find)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.phoneCodeTextField.setText(it.code) }, {
                    binding.phoneCodeTextField.setText("65")
                })
        )
    }
}
