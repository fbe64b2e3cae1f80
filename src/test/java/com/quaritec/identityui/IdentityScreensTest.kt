/*
 * Robolectric tests drive the identity screens, with globalPool as the application, against a
 * Cloud object that provides an SDK client and the server's accounts and issued codes. Each test
 * prepares the account through the SDK, fills a screen's fields, clicks, and waits on asynchronous
 * calls until a started intent, a dialog or a finish shows up. It then checks the next screen, the
 * intent's extras and the server's account state. The flows covered are email and third-party
 * login, sign-up, the OTP page's confirm, forgot-password and link-account flows, the resend
 * countdown, and the new-password reset.
 */
package com.quaritec.identityui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quaritec.cloud.api.password.request.EmailForgotPasswordRequest
import com.quaritec.cloud.api.password.request.EmailVerifyOtpRequest
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailResendCodeRequest
import com.quaritec.components.common.OtpFlow
import com.quaritec.devicesui.PairingGuideActivity
import com.quaritec.identityui.landing.IdentityUiLandingPageActivity
import com.quaritec.identityui.login.IdentityUiLoginPageActivity
import com.quaritec.identityui.otp.IdentityUiOtpPageActivity
import com.quaritec.identityui.password.IdentityUiForgotPasswordPageActivity
import com.quaritec.identityui.password.IdentityUiInputNewPasswordPageActivity
import com.quaritec.identityui.signup.IdentityUiSignUpPageActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.quaritec.udiva3.utils.globalPool
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class IdentityScreensTest {
    private val cloud = Cloud()
    private val email = "ann@mail.example"
    private val password = "Secret#123"

    @After
    fun stop() = cloud.stop()

    /**
     * setup takes the activity through create, start and resume and makes it visible before the
     * test types into it.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) buildActivity(cls) else buildActivity(cls, intent)).setup().get()

    /**
     * flow is an OtpFlow read back with getSerializableExtra. password is added only when given,
     * which the CONFIRM_USER tests do and the other flows don't.
     */
    private fun otpIntent(flow: OtpFlow, password: String? = null) =
        Intent(org.robolectric.RuntimeEnvironment.getApplication(), IdentityUiOtpPageActivity::class.java)
            .putExtra("email", email).putExtra("flow", flow).apply { password?.let { putExtra("password", it) } }

    @Test
    fun loginWithEmailFetchesTheProfileAndGoesOn() {
        cloud.account(email, password)
        val page = open(IdentityUiLoginPageActivity::class.java)
        page.type(R.id.emailTextField, email)
        page.type(R.id.passwordTextField, password)
        page.click(R.id.btn_login)
        // peekNextStartedActivity waits without consuming the intent, so nextStarted can still
        // read it afterwards.
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(PairingGuideActivity::class.java.name, page.nextStarted().component!!.className)
        assertTrue(cloud.sdk.isLoggedIn())
        assertEquals(email, cloud.server.account(email)!!.profile!!["email"].asString)
    }

    @Test
    fun loginOfAnUnconfirmedAccountOpensTheOtpPage() {
        // Registered but never verified, so the account is unconfirmed, and login must route to
        // the OTP page with CONFIRM_USER and the typed password.
        cloud.sdk.registerWithEmail(com.quaritec.cloud.api.account.request.EmailRegisterRequest(email, password)).blockingAwait()
        val page = open(IdentityUiLoginPageActivity::class.java)
        page.type(R.id.emailTextField, email)
        page.type(R.id.passwordTextField, password)
        page.click(R.id.btn_login)
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        val otp = page.nextStarted()
        assertEquals(IdentityUiOtpPageActivity::class.java.name, otp.component!!.className)
        assertEquals(OtpFlow.CONFIRM_USER, otp.getSerializableExtra("flow"))
        assertEquals(password, otp.getStringExtra("password"))
    }

    @Test
    fun thirdPartyLoginOpensTheProviderAndAuthorizesTheRedirect() {
        val page = open(IdentityUiLoginPageActivity::class.java)
        page.click(R.id.btn_google)
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        // The Google button starts an ACTION_VIEW intent whose URL the test then plays as the
        // browser.
        val browser = page.nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // the browser: the provider signs the user in and redirects back into the app
        val provider = URL(browser.dataString + "&email=bob%40mail.example").openConnection() as HttpURLConnection
        // The redirect goes to the app's custom scheme, which HttpURLConnection can't fetch, so
        // redirects are left unfollowed and the Location header is read instead.
        provider.instanceFollowRedirects = false
        val redirect = provider.getHeaderField("Location")
        assertTrue(redirect.startsWith("osimudiva3://signin-callback"))
        // Reopening the login page with the redirect URI as view data is how the callback reaches
        // the app.
        val back = open(IdentityUiLoginPageActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        waitUntil { shadowOf(back).peekNextStartedActivity() != null }
        assertEquals(PairingGuideActivity::class.java.name, back.nextStarted().component!!.className)
        assertTrue(cloud.sdk.isLoginWithThirdParty())
        assertEquals("bob@mail.example", cloud.server.account("provider4:bob@mail.example")!!.profile!!["email"].asString)
    }

    @Test
    fun landingPageOpensTheLogin() {
        val page = open(IdentityUiLandingPageActivity::class.java)
        page.click(R.id.btn_login_to_osim)
        assertEquals(IdentityUiLoginPageActivity::class.java.name, page.nextStarted().component!!.className)
    }

    @Test
    fun signUpRegistersAndOpensTheOtpPage() {
        val page = open(IdentityUiSignUpPageActivity::class.java)
        page.type(R.id.emailTextField, email)
        // The password field sits inside the validator view, so it is found through that view.
        page.findViewById<android.view.View>(R.id.password_validator_view)!!
            .findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.passwordTextField)!!.editText!!.setText(password)
        page.click(R.id.btn_signup)
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        val otp = page.nextStarted()
        assertEquals(IdentityUiOtpPageActivity::class.java.name, otp.component!!.className)
        assertEquals(email, otp.getStringExtra("email"))
        // Sign-up leaves the account unconfirmed until the OTP code is submitted.
        assertFalse(cloud.server.account(email)!!.confirmed)
    }

    @Test
    fun signUpWithAnExistingAccountOffersTheLogin() {
        cloud.account(email, password)
        val page = open(IdentityUiSignUpPageActivity::class.java)
        page.type(R.id.emailTextField, email)
        page.findViewById<android.view.View>(R.id.password_validator_view)!!
            .findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.passwordTextField)!!.editText!!.setText(password)
        page.click(R.id.btn_signup)
        // An existing address gives a dialog instead of the OTP page, and its single button leads
        // to the login page.
        waitUntil { page.shownDialog() != null }
        page.clickDialog(com.quaritec.components.R.id.single_button)
        assertEquals(IdentityUiLoginPageActivity::class.java.name, page.nextStarted().component!!.className)
    }

    @Test
    fun otpConfirmsTheUserAndLogsIn() {
        cloud.sdk.registerWithEmail(com.quaritec.cloud.api.account.request.EmailRegisterRequest(email, password)).blockingAwait()
        val page = open(IdentityUiOtpPageActivity::class.java, otpIntent(OtpFlow.CONFIRM_USER, password))
        page.typePin(cloud.server.codeFor(email)!!)
        page.click(R.id.btn_submit)
        // Confirmation is checked once the success dialog shows, before its button opens the
        // pairing guide.
        waitUntil { page.shownDialog() != null }
        assertTrue(cloud.server.account(email)!!.confirmed)
        // the signed-in address, for the tracking upload (utils/BaseActivity)
        assertEquals(email, page.getSharedPreferences("app_settings", 0).getString("email", null))
        page.clickDialog(com.quaritec.components.R.id.single_button)
        assertEquals(PairingGuideActivity::class.java.name, page.nextStarted().component!!.className)
    }

    @Test
    fun otpResendSendsANewCodeOnlyAfterTheCountdown() {
        cloud.sdk.registerWithEmail(com.quaritec.cloud.api.account.request.EmailRegisterRequest(email, password)).blockingAwait()
        val first = cloud.server.codeFor(email)
        val page = open(IdentityUiOtpPageActivity::class.java, otpIntent(OtpFlow.CONFIRM_USER, password))
        val countdown = page.findViewById<android.widget.TextView>(R.id.otp_countdown)!!
        // The resend view stays disabled while the countdown runs.
        assertFalse(countdown.isEnabled)
        // Idling 61 seconds moves the looper clock past the countdown, after which the view reads
        // Resend code and takes the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals("Resend code", countdown.text.toString())
        countdown.performClick()
        waitUntil { cloud.server.codeFor(email) != first }
        // A new code that differs from the first, followed by the view disabling again, shows the
        // countdown restarted after the resend.
        waitUntil { !countdown.isEnabled }
    }

    @Test
    fun otpForForgottenPasswordOpensTheNewPasswordPage() {
        cloud.account(email, password)
        // The forgot-password request makes the server issue the code that the page then submits.
        cloud.sdk.forgotPasswordWithEmail(EmailForgotPasswordRequest(email)).blockingAwait()
        val page = open(IdentityUiOtpPageActivity::class.java, otpIntent(OtpFlow.FORGOT_PASSWORD))
        page.typePin(cloud.server.codeFor(email)!!)
        page.click(R.id.btn_submit)
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        val next = page.nextStarted()
        assertEquals(IdentityUiInputNewPasswordPageActivity::class.java.name, next.component!!.className)
        assertNotNull(next.getStringExtra("otpCode"))
    }

    @Test
    fun otpLinksTheAccountAndReturnsOk() {
        cloud.account(email, password)
        // Linking acts on the signed-in account, so the login comes first, and the code goes to
        // the second address.
        cloud.sdk.loginWithEmail(EmailLoginCredentials(email, password)).blockingGet()
        val other = "ann.new@mail.example"
        cloud.sdk.sendLinkCodeWithEmail(EmailResendCodeRequest(other)).blockingAwait()
        // putExtra replaces the email set by otpIntent, so the page works with the new address.
        val intent = otpIntent(OtpFlow.LINK_ACCOUNT).putExtra("email", other)
        val page = open(IdentityUiOtpPageActivity::class.java, intent)
        page.typePin(cloud.server.codeFor(other)!!)
        page.click(R.id.btn_submit)
        // The link flow ends by finishing with RESULT_OK instead of starting another screen.
        waitUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertNotNull(cloud.server.account(other))
    }

    @Test
    fun forgotPasswordSendsTheCodeAndOpensTheOtpPage() {
        cloud.account(email, password)
        val page = open(IdentityUiForgotPasswordPageActivity::class.java)
        page.type(R.id.emailTextField, email)
        page.click(R.id.btn_send)
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        val otp = page.nextStarted()
        assertEquals(OtpFlow.FORGOT_PASSWORD, otp.getSerializableExtra("flow"))
        assertNotNull(cloud.server.codeFor(email))
    }

    @Test
    fun newPasswordResetsThePasswordAndLeadsToTheLogin() {
        cloud.account(email, password)
        cloud.sdk.forgotPasswordWithEmail(EmailForgotPasswordRequest(email)).blockingAwait()
        // The otpCode extra carries the value returned by verifying the code, not the typed pin.
        val token = cloud.sdk.verifyOtpWithEmail(
            EmailVerifyOtpRequest(email, cloud.server.codeFor(email)!!)
        ).blockingGet()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), IdentityUiInputNewPasswordPageActivity::class.java)
            .putExtra("email", email).putExtra("otpCode", token)
        val page = open(IdentityUiInputNewPasswordPageActivity::class.java, intent)
        // The activity lookup returns the validator group itself, since a view matches its own id
        // first. The real field is the same-id TextInputLayout under its first child.
        val validator = page.findViewById<android.view.ViewGroup>(R.id.passwordTextField)!!
        validator.getChildAt(0).findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.passwordTextField)!!.editText!!.setText("Newer#4567")
        page.click(R.id.btn_submit)
        waitUntil { page.shownDialog() != null }
        page.clickDialog(com.quaritec.components.R.id.single_button)
        assertEquals(IdentityUiLoginPageActivity::class.java.name, page.nextStarted().component!!.className)
        // blockingGet throws if the new password is rejected, so this login is the check that the
        // reset took effect.
        cloud.sdk.loginWithEmail(EmailLoginCredentials(email, "Newer#4567")).blockingGet()
    }
}
