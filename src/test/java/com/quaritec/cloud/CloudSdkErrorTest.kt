/*
 * Checks that failures from the cloud reach callers as typed exceptions. Each case drives the SDK
 * against the server that CloudSdkTestBase starts, and test().await() blocks until the Rx source
 * ends before the error is asserted. Setup steps use blockingAwait or blockingGet, so a setup step
 * that fails makes the test fail at that step.
 */
package com.quaritec.cloud

import com.quaritec.cloud.api.account.request.ConfirmDeleteAccountRequest
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.api.account.exception.InvalidVerifyUserFieldException
import com.quaritec.cloud.api.account.request.PhoneRegisterRequest
import com.quaritec.cloud.api.account.request.PhoneResendCodeRequest
import com.quaritec.cloud.api.account.request.VerifyUserField
import com.quaritec.cloud.shared.exception.LinkAccountConflictException
import com.quaritec.cloud.shared.exception.TokenNotFoundException
import com.quaritec.cloud.shared.exception.UnverifiedUserException
import com.quaritec.cloud.shared.exception.UserExistException
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class CloudSdkErrorTest : CloudSdkTestBase() {

    @Test
    fun resultCodesBecomeTheirExceptions() {
        sdk.registerWithEmail(EmailRegisterRequest(email, password)).blockingAwait()
        // Registering the same email a second time must fail as UserExistException carrying the
        // server's title.
        sdk.registerWithEmail(EmailRegisterRequest(email, password)).test().await()
            .assertError { it is UserExistException && it.title == "User exists" }
        // The account is still unconfirmed here, so login is refused with UnverifiedUserException.
        sdk.loginWithEmail(EmailLoginCredentials(email, password)).test().await().assertError(UnverifiedUserException::class.java)
        // A code other than the one the server sent must be rejected, and the exception must name
        // CONFIRMATION_CODE as the bad field.
        sdk.verifyUserWithEmail(EmailVerifyUserRequest(email, "123")).test().await()
            .assertError { it is InvalidVerifyUserFieldException && it.field == VerifyUserField.CONFIRMATION_CODE }
    }

    @Test
    fun linkingAnotherUsersPhoneConflicts() {
        // A separate account takes the phone number first, so linking it to the logged-in email
        // account must conflict.
        sdk.registerWithPhone(PhoneRegisterRequest("91234567", "65", password)).blockingAwait()
        signUpAndLogIn()
        sdk.sendLinkCodeWithPhone(PhoneResendCodeRequest("91234567", "65")).test().await()
            .assertError(LinkAccountConflictException::class.java)
    }

    @Test
    fun missingProfileAsksForFirstUpdate() {
        signUpAndLogIn()
        // The flag starts false and only turns true as a side effect of the failed profile fetch
        // below.
        assertFalse(sdk.isFirstUpdateProfileNeeded())
        sdk.getProfile().test().await().assertError(UserProfileNotExistedException::class.java)
        assertTrue(sdk.isFirstUpdateProfileNeeded())
    }

    @Test
    fun rejectedTokenIs401AndNoTokenFailsAtOnce() {
        signUpAndLogIn()
        // Deleting the account leaves the token in the SDK, so the next call still reaches the
        // server and fails with a plain HTTP 401 rather than a mapped exception.
        sdk.deleteAccount(ConfirmDeleteAccountRequest()).blockingAwait()
        sdk.getDeviceList().test().await().assertError { it is HttpException && it.code() == 401 }
        sdk.logout()
        // With no token at all the call throws before it returns a Single, so assertThrows wraps
        // the call itself and no subscription is made.
        assertThrows(TokenNotFoundException::class.java) { sdk.getDeviceList() }
    }
}
