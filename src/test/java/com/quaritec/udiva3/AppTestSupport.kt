package com.quaritec.udiva3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.state.Environment
import com.quaritec.cloudserver.CloudServer
import com.quaritec.components.base.BaseActivity
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as Android starts it: Robolectric creates the application the manifest names (a fresh
 * cloud SDK for each test, pointed at the cloud stand-in by cloud.baseUrl) and tests go on from
 * the manifest's launcher activity or from the screens the app opens.
 */
abstract class AppTestSupport {
    companion object {
        lateinit var cloud: CloudServer
        private var baseUrlBefore: String? = null

        @BeforeClass
        @JvmStatic
        fun startCloud() {
            cloud = CloudServer().start()
            baseUrlBefore = System.setProperty(Environment.BASE_URL_PROPERTY, cloud.url)
            resetSdk()
        }

        @AfterClass
        @JvmStatic
        fun stopCloud() {
            baseUrlBefore?.let { System.setProperty(Environment.BASE_URL_PROPERTY, it) }
                ?: System.clearProperty(Environment.BASE_URL_PROPERTY)
            cloud.stop()
        }

        /** The SDK is one per process: forget it, so that the next app start makes its own. */
        fun resetSdk() = OsimCloudSdk::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun startApp() = startLikeADevice(app)

    @After
    fun forgetSdk() = resetSdk()

    val app: globalPool get() = RuntimeEnvironment.getApplication() as globalPool

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Launches the manifest's launcher activity, as the home screen would. */
    fun launch(): BaseActivity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
        return start(main.setClassName(app, name))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The next screen the app asked for (null: none). */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun nextStartedName(): String? = nextStarted()?.component?.className

    /** Signs up and logs in with the cloud stand-in, as the login screens do. */
    fun logIn(email: String = "ann@mail.example", password: String = "Secret#123") {
        val sdk = OsimCloudSdk.instance()
        sdk.registerWithEmail(EmailRegisterRequest(email, password)).blockingAwait()
        sdk.verifyUserWithEmail(EmailVerifyUserRequest(email, cloud.codeFor(email)!!)).blockingAwait()
        sdk.loginWithEmail(EmailLoginCredentials(email, password)).blockingGet()
    }
}
