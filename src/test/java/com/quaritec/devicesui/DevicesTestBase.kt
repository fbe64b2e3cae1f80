package com.quaritec.devicesui

import com.quaritec.awaitMain
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.data.model.OsimApiConfig
import com.quaritec.cloud.state.Environment
import com.quaritec.cloudserver.CloudServer
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.settings.SHARED_PREFERENCES_NAME
import com.quaritec.settings.SharedSettingsImpl
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Locale

/**
 * The devicesui screens in the app (its Hilt component, coordinator and settings) against the cloud
 * stand-in on this machine, signed in as a fresh user, location services on.
 */
abstract class DevicesTestBase {
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected lateinit var server: CloudServer
    protected val settings by lazy { SharedSettingsImpl(app.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)) }
    protected val email = "dev@mail.example"
    private val locale = Locale.getDefault()
    private val baseUrl = System.getProperty(Environment.BASE_URL_PROPERTY)

    @Before
    fun startCloudAndSignIn() {
        server = CloudServer().start()
        System.setProperty(Environment.BASE_URL_PROPERTY, server.url)
        // the SDK is one per process: this test's app start gets its own
        OsimCloudSdk::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val sdk = OsimCloudSdk.init(app, OsimApiConfig("com.quaritec.udiva3", Environment.GLOBAL_PRODUCTION, "osimudiva3://signin-callback"))
        sdk.registerWithEmail(EmailRegisterRequest(email, "Secret#123")).blockingAwait()
        sdk.verifyUserWithEmail(EmailVerifyUserRequest(email, server.codeFor(email)!!)).blockingAwait()
        sdk.loginWithEmail(EmailLoginCredentials(email, "Secret#123")).blockingGet()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Locale.setDefault(Locale.US)
    }

    @After
    fun stopCloud() {
        Locale.setDefault(locale)
        if (baseUrl == null) System.clearProperty(Environment.BASE_URL_PROPERTY) else System.setProperty(Environment.BASE_URL_PROPERTY, baseUrl)
        server.stop()
    }

    protected fun grantLocation() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
    )

    protected fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup()

    /** The next activity the app started (from any screen), or null. */
    protected fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Runs the main looper until the condition holds; the cloud and chair answer on their own threads. */
    protected fun await(seconds: Long = 10, condition: () -> Boolean) = awaitMain(seconds, condition = condition)

    protected fun <V : View> Activity.find(id: Int): V = findViewById<V>(id)!!
    protected fun <V : View> View.find(id: Int): V = findViewById<V>(id)!!

    /** Taps the single button of the floating dialog the screen shows. */
    protected fun tapFloatingDialog(activity: AppCompatActivity) {
        var dialog: FloatingDialogFragment? = null
        await { (activity.supportFragmentManager.findFragmentByTag("FloatingDialogFragment") as? FloatingDialogFragment).also { dialog = it }?.dialog != null }
        dialog!!.dialog!!.findViewById<View>(com.quaritec.components.R.id.single_button)!!.performClick()
    }

    /** Row i of a list, laid out as the screen would. */
    protected fun row(list: RecyclerView, i: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Waits for the next started activity and checks its screen. */
    protected fun awaitStarted(type: Class<*>): Intent {
        var intent: Intent? = null
        await { started()?.also { intent = it }?.component?.className == type.name }
        return intent!!
    }
}
