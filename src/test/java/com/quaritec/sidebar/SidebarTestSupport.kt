package com.quaritec.sidebar

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.state.Environment
import com.quaritec.cloudserver.CloudServer
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The cloud stand-in on this machine, with the SDK pointed at it and one signed-in account. */
class SignedInCloud(val email: String = "ann@example.com", val password: String = "Passw0rd!x") {
    val server: CloudServer = CloudServer().start()
    private val baseUrlBefore: String?

    init {
        // the platform creates the manifest's providers at start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        baseUrlBefore = System.setProperty(Environment.BASE_URL_PROPERTY, server.url)
        val sdk = OsimCloudSdk.instance()
        sdk.logout()
        sdk.resetLazy()
        sdk.registerWithEmail(EmailRegisterRequest(email, password)).blockingAwait()
        sdk.verifyUserWithEmail(EmailVerifyUserRequest(email, server.codeFor(email)!!)).blockingAwait()
        sdk.loginWithEmail(EmailLoginCredentials(email, password)).blockingGet()
        // as the login page does: a new account has no profile yet, which asks for a first update
        sdk.getProfile().ignoreElement().onErrorComplete().blockingAwait()
    }

    val account get() = server.account(email)!!

    fun stop() {
        server.stop()
        baseUrlBefore?.let { System.setProperty(Environment.BASE_URL_PROPERTY, it) }
            ?: System.clearProperty(Environment.BASE_URL_PROPERTY)
        // the SDK outlives the test: leave no client bound to the stopped server
        OsimCloudSdk.instance().resetLazy()
    }
}

/** Runs the main looper until [done] holds (background work such as HTTP calls posts back to it). */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** Lays out a RecyclerView so that its rows exist, and returns the row at [position]. */
fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
    measure(
        android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!
}

/** The dialog fragment (e.g. FloatingDialogFragment) the activity shows last. */
fun FragmentActivity.shownDialog(): DialogFragment {
    supportFragmentManager.executePendingTransactions()
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
}

fun Activity.started() = shadowOf(this).nextStartedActivity
