/*
 * Exercises the SDK's main flows end to end against the server started by CloudSdkTestBase:
 * sign-up, email, phone and third-party login, password changes, token refresh and exchange,
 * profile, devices, tracking and deletion. Most tests log in through signUpAndLogIn. They then
 * check both what the SDK reports and what the server recorded through server.account.
 * Verification codes are read back from the server with codeFor. signInAtProvider plays the
 * browser in the third-party flows, turning a login URL into the code the provider redirects back
 * with.
 */
package com.quaritec.cloud

import com.quaritec.cloud.api.account.request.ConfirmDeleteAccountRequest
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailResendCodeRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.api.account.request.PhoneLoginCredentials
import com.quaritec.cloud.api.account.request.PhoneRegisterRequest
import com.quaritec.cloud.api.account.request.PhoneResendCodeRequest
import com.quaritec.cloud.api.account.request.PhoneVerifyUserRequest
import com.quaritec.cloud.api.device.DeviceRequest
import com.quaritec.cloud.api.device.DeviceRequestCdc
import com.quaritec.cloud.api.password.request.ChangePasswordRequest
import com.quaritec.cloud.api.password.request.EmailForgotPasswordRequest
import com.quaritec.cloud.api.password.request.EmailResetPasswordRequest
import com.quaritec.cloud.api.password.request.EmailVerifyOtpRequest
import com.quaritec.cloud.api.token.request.ServerExchangeTokenRequest
import com.quaritec.cloud.data.model.Gender
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Tracking
import com.quaritec.cloud.data.model.TrackingData
import com.quaritec.cloud.shared.ThirdPartyLoginType
import com.quaritec.cloud.state.Environment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudSdkTest : CloudSdkTestBase() {

    @Test
    fun initDetectsRegionAndSwitchesEnvironment() {
        signUpAndLogIn()
        // Init wrote the region from the default locale into the account at sign-up.
        assertEquals(Locale.getDefault().country, server.account(email)!!.region)
        sdk.updateRegion("SG")
        sdk.toChinaEnvironment()
        assertEquals(Environment.CHINA_PRODUCTION, sdk.environment)
        // The region set through updateRegion shows on the account after this login on the China
        // environment. The login still reached the same server, so the base URL setting applies to
        // that environment too.
        sdk.loginWithEmail(EmailLoginCredentials(email, password)).blockingGet()
        assertEquals("SG", server.account(email)!!.region)
        sdk.toGlobalEnvironment()
        sdk.resetLazy()
        assertEquals(Environment.GLOBAL_PRODUCTION, sdk.environment)
    }

    // the cloud.baseUrl setting points the cloud at this machine only; another host leaves production's
    @Test
    fun theBaseUrlSettingPointsAtThisMachineOnly() {
        // CloudSdkTestBase set the property to the server's URL, and its @After restores the
        // earlier value, so the change below does not outlive this test.
        assertEquals(server.url, sdk.environment.baseUrl)
        System.setProperty(Environment.BASE_URL_PROPERTY, "http://cloud.other.example")
        assertEquals("https://prod.services.example", sdk.environment.baseUrl)
    }

    @Test
    fun sessionStateThenLocalLogout() {
        signUpAndLogIn()
        assertTrue(sdk.isLoggedIn() && sdk.isLoginWithEmail())
        assertEquals("email", sdk.loginAs())
        assertEquals(email, sdk.lastEmailSignIn())
        sdk.logout()
        // After logout every session accessor reads as signed out: login type, last email and id
        // token are all cleared.
        assertFalse(sdk.isLoggedIn())
        assertNull(sdk.loginAs())
        assertNull(sdk.lastEmailSignIn())
        assertNull(sdk.idToken)
    }

    @Test
    fun emailAndPhoneLogin() {
        signUpAndLogIn()
        val token = sdk.loginWithEmail(EmailLoginCredentials(email, password)).blockingGet()
        assertEquals(token.idToken, sdk.idToken)
        sdk.registerWithPhone(PhoneRegisterRequest("91234567", "65", password)).blockingAwait()
        // The phone account is confirmed with the code the server keeps for that number and
        // country code, and logging in with it switches the session's login type to phone.
        sdk.verifyUserWithPhone(PhoneVerifyUserRequest("91234567", "65", server.codeFor("91234567", "65")!!)).blockingAwait()
        sdk.loginWithPhone(PhoneLoginCredentials("91234567", "65", password)).blockingGet()
        assertTrue(sdk.isLoginWithPhone())
        assertEquals("91234567", sdk.lastMobileNumberSignIn()!!.number)
    }

    @Test
    fun thirdPartyLoginUrlThenAuthorize() {
        val code = signInAtProvider(sdk.loginWithGoogle().blockingGet())
        // The login type is already GOOGLE once the URL has been requested, before the code is
        // authorized.
        assertEquals(ThirdPartyLoginType.GOOGLE, sdk.thirdPartyLoginType())
        sdk.authorizeGoogle(code).blockingGet()
        assertTrue(sdk.isLoginWithThirdParty())
    }

    @Test
    fun registerResendAndConfirm() {
        sdk.registerWithEmail(EmailRegisterRequest(email, password)).blockingAwait()
        // The code is read after the resend, so the code the server holds at that point is the one
        // verified.
        sdk.resendCodeWithEmail(EmailResendCodeRequest(email)).blockingAwait()
        sdk.verifyUserWithEmail(EmailVerifyUserRequest(email, server.codeFor(email)!!)).blockingAwait()
        assertTrue(server.account(email)!!.confirmed)
    }

    @Test
    fun linkPhoneToAccount() {
        signUpAndLogIn()
        sdk.sendLinkCodeWithPhone(PhoneResendCodeRequest("91234567", "65")).blockingAwait()
        sdk.verifyLinkAccountWithPhone(PhoneVerifyUserRequest("91234567", "65", server.codeFor("91234567", "65")!!)).blockingAwait()
        // The phone login uses the email account's password and the profile then shows the number,
        // so linking attached the number to the same account.
        sdk.loginWithPhone(PhoneLoginCredentials("91234567", "65", password)).blockingGet()
        assertEquals("91234567", sdk.getProfile().blockingGet().phoneNumber)
    }

    @Test
    fun changeForgotVerifyAndResetPassword() {
        signUpAndLogIn()
        sdk.changePassword(ChangePasswordRequest(password, "Changed#123")).blockingAwait()
        sdk.loginWithEmail(EmailLoginCredentials(email, "Changed#123")).blockingGet()
        sdk.forgotPasswordWithEmail(EmailForgotPasswordRequest(email)).blockingAwait()
        // The OTP check returns a token that the reset request must carry; the final login shows
        // that the reset password took effect.
        val otpToken = sdk.verifyOtpWithEmail(EmailVerifyOtpRequest(email, server.codeFor(email)!!)).blockingGet()
        sdk.resetPasswordWithEmail(EmailResetPasswordRequest(email, "Reset#1234", otpToken)).blockingAwait()
        sdk.loginWithEmail(EmailLoginCredentials(email, "Reset#1234")).blockingGet()
    }

    @Test
    fun expiredTokenIsRefreshedAndExchangedOnChina() {
        // A zero lifetime makes the token from this login already expired. The lifetime is raised
        // again so that the refreshed token stays valid.
        server.tokenLifetimeSeconds = 0
        signUpAndLogIn()
        server.tokenLifetimeSeconds = 3600
        val expired = sdk.idToken
        assertTrue(sdk.getDeviceList().blockingGet().isEmpty())
        // The device list call succeeded and the stored token changed, so the SDK refreshed the
        // expired token before the request.
        assertNotEquals(expired, sdk.idToken)
        val global = sdk.idToken!!
        sdk.toChinaEnvironment()
        sdk.exchangeToken(ServerExchangeTokenRequest(global)).blockingAwait()
        // Exchanging the global token on the China environment replaces it with a different one,
        // which the device list then accepts.
        assertNotEquals(global, sdk.idToken)
        assertTrue(sdk.getDeviceList().blockingGet().isEmpty())
    }

    @Test
    fun profileUpdateRegionAndAvatar() {
        signUpAndLogIn()
        // updateProfileRegion creates the profile together with its region.
        // updateProfileRegionOnly below changes only the region, and the last name set by
        // updateProfile stays.
        sdk.updateProfileRegion(Profile(email = email, firstName = "Ann"), "SG").blockingAwait()
        val profile = sdk.getProfile().blockingGet()
        assertEquals("Ann" to "SG", profile.firstName to profile.region)
        sdk.updateProfile(profile.copy(lastName = "Lee", gender = Gender.FEMALE)).blockingAwait()
        assertEquals(Gender.FEMALE, sdk.getProfile(true).blockingGet().gender)
        sdk.updateProfileRegionOnly("MY").blockingAwait()
        assertEquals("Lee" to "MY", sdk.getProfile().blockingGet().let { it.lastName to it.region })
        // The bytes include 0 and -1, so the upload is compared byte for byte, including values
        // outside the printable range.
        val photo = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 0, -1)) }
        val url = sdk.updateProfilePicture(photo).blockingGet()
        // The returned URL serves exactly the uploaded bytes and is also stored as the profile's
        // fileUrl.
        assertArrayEquals(photo.readBytes(), URL(url).readBytes())
        assertEquals(url, sdk.getProfile().blockingGet().fileUrl)
    }

    @Test
    fun thirdPartyUserAttributes() {
        sdk.loginWithApple().blockingGet().let { sdk.authorizeApple(signInAtProvider(it)).blockingGet() }
        val attributes = sdk.getThirdPartyUserAttributes().blockingGet()
        // The attributes are the first name and email that signInAtProvider passed to the provider
        // page.
        assertEquals("Bo" to "bo@provider.example", attributes.firstName to attributes.email)
    }

    @Test
    fun registerBindListAndRemoveDevice() {
        signUpAndLogIn()
        assertEquals("SN100", sdk.registerDevice(DeviceRequest("SN100")).blockingGet().productSN)
        sdk.bindDeviceCdc(DeviceRequestCdc(productSN = "SN100", wifiCDCSN = "CDC9", cdcType = 0)).blockingAwait()
        // Binding attaches the CDC serial to the registered device, which is the only entry in the
        // list.
        assertEquals("CDC9", sdk.getDeviceList().blockingGet().single().wifiCDCSN)
        sdk.removeDevice(DeviceRequest("SN100")).blockingAwait()
        assertTrue(sdk.getDeviceList().blockingGet().isEmpty())
    }

    @Test
    fun trackingIsUploaded() {
        signUpAndLogIn()
        sdk.updateTracking(Tracking("uDiva3", arrayOf(TrackingData(productSn = "SN100", programid = "7")))).blockingAwait()
        val post = server.account(email)!!.tracking.single()
        // The server keeps the posted JSON, and the tracking entries sit in its btJsonData array.
        assertEquals("7", post.getAsJsonArray("btJsonData")[0].asJsonObject["programid"].asString)
    }

    @Test
    fun deleteAccount() {
        signUpAndLogIn()
        sdk.deleteAccount(ConfirmDeleteAccountRequest()).blockingAwait()
        assertNull(server.account(email))
    }

    /** The user's browser at the provider's page: returns the code it redirects back with. */
    private fun signInAtProvider(loginUrl: String): String {
        // The provider data is appended with &, so the login URL must already carry a query
        // string.
        val page = URL("$loginUrl&email=bo@provider.example&firstName=Bo&lastName=Tan").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, which points back at the SDK's
        // redirect URL, can be read directly.
        page.instanceFollowRedirects = false
        val location = page.getHeaderField("Location")
        assertTrue(location.startsWith(sdk.redirectUrl()))
        // Everything after the first code= is returned, so the code must be the last query
        // parameter; with no code= the whole location comes back.
        return location.substringAfter("code=")
    }
}
