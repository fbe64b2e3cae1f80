package com.quaritec.sidebar

import androidx.recyclerview.widget.RecyclerView
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloudserver.CloudServer
import com.quaritec.identityui.Cloud
import com.quaritec.udiva3.startLikeADevice
import org.robolectric.RuntimeEnvironment

/** The cloud stand-in on this machine, with the SDK pointed at it and one signed-in account. */
class SignedInCloud(val email: String = "ann@example.com", val password: String = "Passw0rd!x") {
    init {
        startLikeADevice(RuntimeEnvironment.getApplication())
    }

    private val cloud = Cloud().apply { account(email, password) }
    val server: CloudServer get() = cloud.server

    init {
        cloud.sdk.loginWithEmail(EmailLoginCredentials(email, password)).blockingGet()
        // as the login page does: a new account has no profile yet, which asks for a first update
        cloud.sdk.getProfile().ignoreElement().onErrorComplete().blockingAwait()
    }

    val account get() = server.account(email)!!

    fun stop() {
        cloud.stop()
        // the SDK outlives the test: leave no client bound to the stopped server
        OsimCloudSdk.instance().resetLazy()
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
