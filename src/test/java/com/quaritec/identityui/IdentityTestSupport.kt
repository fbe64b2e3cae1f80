package com.quaritec.identityui

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.state.Environment
import com.quaritec.cloudserver.CloudServer
import org.robolectric.Shadows.shadowOf

/** The cloud stand-in on this machine, the SDK pointed at it, logged out. */
class Cloud {
    val server: CloudServer = CloudServer().start()
    val sdk: OsimCloudSdk
    private val baseUrlBefore: String?

    init {
        baseUrlBefore = System.setProperty(Environment.BASE_URL_PROPERTY, server.url)
        sdk = OsimCloudSdk.instance()
        sdk.logout()
        sdk.resetLazy()
    }

    /** An account that signed up and confirmed its code. */
    fun account(email: String, password: String) {
        sdk.registerWithEmail(EmailRegisterRequest(email, password)).blockingAwait()
        sdk.verifyUserWithEmail(EmailVerifyUserRequest(email, server.codeFor(email)!!)).blockingAwait()
    }

    fun stop() {
        server.stop()
        baseUrlBefore?.let { System.setProperty(Environment.BASE_URL_PROPERTY, it) }
            ?: System.clearProperty(Environment.BASE_URL_PROPERTY)
    }
}

/** Runs the main looper until [done] holds (HTTP calls run on other threads and post back). */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

fun Activity.type(id: Int, text: String) {
    findViewById<TextInputLayout>(id)!!.editText!!.setText(text)
}

fun Activity.click(id: Int) {
    findViewById<android.view.View>(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types a code into the OTP page's pin field as the user does. */
fun Activity.typePin(code: String) {
    (findViewById<android.view.ViewGroup>(com.quaritec.identityui.R.id.pinview)!!.getChildAt(0) as EditText).setText(code)
}

/** The dialog fragment the activity shows last, or null. */
fun FragmentActivity.shownDialog(): DialogFragment? {
    supportFragmentManager.executePendingTransactions()
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.isAdded }
}

/** Clicks a button of the dialog the activity shows last. */
fun FragmentActivity.clickDialog(id: Int) {
    shownDialog()!!.dialog!!.window!!.decorView.findViewById<android.view.View>(id)!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.nextStarted() = shadowOf(this).nextStartedActivity
