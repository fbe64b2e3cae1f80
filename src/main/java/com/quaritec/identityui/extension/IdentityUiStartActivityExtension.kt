/*
 * Extension functions on AppCompatActivity that build intents for the identity screens (login,
 * sign-up, forgot password, new-password entry, OTP) and start them. Values are handed over as
 * string-keyed extras ("email", "phoneCode", "phoneNumber", "otpCode", "password", "flow"), so the
 * receiving screen has to read the same keys. The start…Activity functions get intents from each
 * target's newIntent and can clear the caller's task through asParent. The …Page functions build
 * explicit intents directly and never finish the caller. OTP screens are started for a result.
 */
package com.quaritec.identityui.extension

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quaritec.components.common.OtpFlow
import com.quaritec.identityui.login.IdentityUiLoginPageActivity
import com.quaritec.identityui.otp.IdentityUiOtpPageActivity
import com.quaritec.identityui.password.IdentityUiForgotPasswordPageActivity
import com.quaritec.identityui.password.IdentityUiInputNewPasswordPageActivity
import com.quaritec.identityui.signup.IdentityUiSignUpPageActivity
import timber.log.Timber

fun AppCompatActivity.showLoginPage() {
    val intent = Intent(this, IdentityUiLoginPageActivity::class.java)
    startActivity(intent)
}

fun AppCompatActivity.startLoginActivity(
    asParent: Boolean = false
) {
    val intent = IdentityUiLoginPageActivity.newIntent(this)
    startActivity(intent)
    // finishAffinity runs after startActivity, so the new screen is already requested when the
    // caller and the activities beneath it with the same affinity finish. With asParent false, the
    // caller stays on the back stack.
    if (asParent) finishAffinity()
}

fun AppCompatActivity.startSignUpActivity(
    asParent: Boolean = false
) {
    val intent = IdentityUiSignUpPageActivity.newIntent(this)
    startActivity(intent)
    if (asParent) finishAffinity()
}

fun AppCompatActivity.startForgotPasswordActivity(
    asParent: Boolean = false
) {
    val intent = IdentityUiForgotPasswordPageActivity.newIntent(this)
    startActivity(intent)
    if (asParent) finishAffinity()
}

fun AppCompatActivity.startInputNewPasswordActivityWithNumber(
    phoneCode: String,
    phoneNumber: String,
    otpCode: String,
    asParent: Boolean = false
) {
    val intent = IdentityUiInputNewPasswordPageActivity.newIntent(this)
    // The phone variant sets phoneCode and phoneNumber as separate extras, while the email variant
    // below sets "email" instead. Both variants share the "otpCode" key, so the two differ only in
    // which identity keys are present.
    intent.putExtra("phoneCode", phoneCode)
    intent.putExtra("phoneNumber", phoneNumber)
    intent.putExtra("otpCode", otpCode)
    startActivity(intent)
    if (asParent) finishAffinity()
}

fun AppCompatActivity.startInputNewPasswordActivityWithEmail(
    email: String,
    otpCode: String,
    asParent: Boolean = false
) {
    val intent = IdentityUiInputNewPasswordPageActivity.newIntent(this)
    intent.putExtra("email", email)
    intent.putExtra("otpCode", otpCode)
    startActivity(intent)
    if  (asParent) finishAffinity()
}

fun AppCompatActivity.startOtpActivityWithEmail(
    email: String,
    password: String? = null,
    flow: OtpFlow,
    requestCode : Int = -1,
    asParent: Boolean = false
) {
    val intent = IdentityUiOtpPageActivity.newIntent(this)
    intent.putExtra("email", email)
    // A null password adds no extra at all, so the receiver finds the "password" key absent rather
    // than mapped to null.
    password?.let { intent.putExtra("password", it) }
    intent.putExtra("flow", flow)
    // A negative request code, including the default -1, makes Android return no result, which
    // behaves like startActivity. Callers must pass a non-negative code to receive the OTP outcome
    // in onActivityResult.
    startActivityForResult(intent, requestCode)
    if (asParent) finishAffinity()
}

fun AppCompatActivity.startOtpActivityWithNumber(
    phoneCode: String,
    phoneNumber: String,
    password: String? = null,
    flow: OtpFlow,
    requestCode : Int = -1,
    asParent: Boolean = false
) {
    val intent = IdentityUiOtpPageActivity.newIntent(this)
    intent.putExtra("phoneCode", phoneCode)
    intent.putExtra("phoneNumber", phoneNumber)
    password?.let { intent.putExtra("password", it) }
    intent.putExtra("flow", flow)
    startActivityForResult(intent, requestCode)
    if (asParent) finishAffinity()
}

fun AppCompatActivity.startThirdPartyLoginPage(url: String){
    Timber.i("Url : $url")
    try {
        // An implicit ACTION_VIEW intent is resolved by whatever installed app handles the URI. If
        // none does, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        startActivity(intent)
    } catch (e: ActivityNotFoundException){
        // The exception is only logged, so a URL that nothing can open silently does nothing
        // instead of crashing the caller.
        Timber.i(e)
    }
}

fun AppCompatActivity.startSignUpPage() {
    val intent = Intent(this, IdentityUiSignUpPageActivity::class.java)
    startActivity(intent)
}

fun AppCompatActivity.startForgotPasswordPage() {
    val intent = Intent(this, IdentityUiForgotPasswordPageActivity::class.java)
    startActivity(intent)
}

fun AppCompatActivity.startInputNewPasswordPage(code: String) {
    val intent = Intent(this, IdentityUiInputNewPasswordPageActivity::class.java).apply {
        // Only the OTP code is sent, with no phone or email keys, unlike the two variants that
        // follow.
        putExtra("otpCode", code)
    }
    startActivity(intent)
}

fun AppCompatActivity.startInputNewPasswordPageWithNumber(
    phoneCode: String,
    phoneNumber: String,
    otpCode: String
) {
    val intent = Intent(this, IdentityUiInputNewPasswordPageActivity::class.java)
        .apply {
            putExtra("phoneCode", phoneCode)
            putExtra("phoneNumber", phoneNumber)
            putExtra("otpCode", otpCode)
        }
    startActivity(intent)
}

fun AppCompatActivity.startInputNewPasswordPageWithEmail(
    email: String,
    otpCode: String
) {
    val intent = Intent(this, IdentityUiInputNewPasswordPageActivity::class.java).apply {
        putExtra("email", email)
        putExtra("otpCode", otpCode)
    }
    startActivity(intent)
}

fun AppCompatActivity.startOtpPageWithEmail(
    email: String,
    password: String? = null,
    flow: OtpFlow,
    requestCode : Int = -1
) {
    val intent = Intent(this, IdentityUiOtpPageActivity::class.java).apply {
        putExtra("email", email)
        password?.let { putExtra("password", it) }
        putExtra("flow", flow)
    }
    // This works the same as startOtpActivityWithEmail except that the caller is never finished,
    // so it stays alive to receive the result.
    startActivityForResult(intent, requestCode)
}

fun AppCompatActivity.startOtpPageWithNumber(
    phoneCode: String,
    phoneNumber: String,
    password: String? = null,
    flow: OtpFlow,
    requestCode : Int = -1
) {
    val intent = Intent(this, IdentityUiOtpPageActivity::class.java).apply {
        putExtra("phoneCode", phoneCode)
        putExtra("phoneNumber", phoneNumber)
        password?.let { putExtra("password", it) }
        putExtra("flow", flow)
    }
    startActivityForResult(intent, requestCode)
}
