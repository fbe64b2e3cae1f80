package com.quaritec.udiva3.ui

import com.quaritec.awaitMain
import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.polidea.rxandroidble2.Timeout
import com.quaritec.chairstub.ChairStandIn
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.data.model.OsimApiConfig
import com.quaritec.cloud.state.Environment
import com.quaritec.cloudserver.CloudServer
import com.quaritec.udiva3.client.CmdClient
import com.quaritec.udiva3.utils.BaseActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A massage screen opened under Robolectric with the app's own Dagger graph: the user signed in at
 * the cloud stand-in, the app's CmdClient paired with a ChairStandIn as the app's coordinator
 * pairs it (CONNECT, first reply = paired). Call close() after the test.
 */
class MassageChair {
    val chair = ChairStandIn().install()
    val cloud = CloudServer().start()
    lateinit var cmd: CmdClient

    init {
        // the cloud and the public-IP lookup point at this machine
        System.setProperty(Environment.BASE_URL_PROPERTY, cloud.url)
        System.setProperty("ipify.url", cloud.url + "/ip")
        // the SDK as the app's start makes it (global region), pointed at this test's server
        forgetSdk()
        val sdk = OsimCloudSdk.init(
            RuntimeEnvironment.getApplication(),
            OsimApiConfig("com.quaritec.udiva3", Environment.GLOBAL_PRODUCTION, "osimudiva3://signin-callback"),
        )
        sdk.resetLazy() // the SDK outlives earlier tests: rebuild its clients for this server
        sdk.registerWithEmail(EmailRegisterRequest("ann@mail.example", "Secret#123")).blockingAwait()
        sdk.verifyUserWithEmail(EmailVerifyUserRequest("ann@mail.example", cloud.codeFor("ann@mail.example")!!)).blockingAwait()
        sdk.loginWithEmail(EmailLoginCredentials("ann@mail.example", "Secret#123")).blockingGet()
    }

    /** One SDK per app process: each test is a new app start. */
    private fun forgetSdk() =
        OsimCloudSdk::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

    fun close() {
        if (::cmd.isInitialized) cmd.unpair()
        forgetSdk()
        cloud.stop()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): ActivityController<T> {
        val controller = Robolectric.buildActivity(cls, intent).create()
        if (!::cmd.isInitialized) {
            cmd = BaseActivity::class.java.getDeclaredField("cmdClient").apply { isAccessible = true }.get(controller.get()) as CmdClient
            pair()
            await { cmd.deviceVm.programRunning.value != null } // the chair's first status frame
        }
        controller.start().resume().visible()
        idle()
        return controller
    }

    private fun pair() {
        val client = cmd.rxBtClient
        var connected = false
        client.createConnection(chair.address, Timeout(8, TimeUnit.SECONDS)) { connected = it }
        await { connected }
        val first = client.read().firstOrError().toFuture()
        client.send(com.quaritec.udiva3.client.command.ControlCommand.connect)
        first.get(5, TimeUnit.SECONDS)
        client.asPaired()
        cmd.initialize()
    }

    fun sent(command: ByteArray) = chair.received.any { it.contentEquals(command) }

    fun idle() = idleFor(50)

    /** Lets the app's timers (throttles, start delays) run for the given time. */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the condition holds. */
    fun await(seconds: Long = 10, condition: () -> Boolean) = awaitMain(seconds, condition = condition)
}

/** A view the screen must have. */
fun <V : android.view.View> Activity.view(id: Int): V = findViewById<V>(id)!!

fun <V : android.view.View> android.view.View.view(id: Int): V = findViewById<V>(id)!!

/** The texts these views of the screen show. */
fun Activity.texts(vararg ids: Int) = ids.map { view<android.widget.TextView>(it).text.toString() }
