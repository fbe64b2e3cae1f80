package com.quaritec.udiva3

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaritec.chairstub.ChairStandIn
import com.quaritec.cloudserver.CloudServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Properties

/**
 * The program's start, with Robolectric as the Android host (not part of `mvn test`: the name
 * matches no surefire pattern):
 *
 *   mvn -B test -Plaunch        (== mvn -B test -Dtest=LaunchApp; -Dlaunch.steps=N, default 4)
 *
 * Starts the stand-ins (the cloud server on this machine, pointed at by the system property
 * cloud.baseUrl, and the chair in Bluetooth range), lets Robolectric create the application named
 * by the manifest (then does what Android does as an app starts: startLikeADevice), launches the
 * manifest's launcher activity and then follows the screens the app opens by itself, printing
 * for each one the visible texts (and those of an open dialog) and a PNG screenshot in
 * screenshots/ of the build folder (target/, or -Dbuild.dir; -DscreenshotDir=...).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    companion object {
        private lateinit var cloud: CloudServer

        @BeforeClass
        @JvmStatic
        fun startCloud() {
            cloud = CloudServer().start()
            System.setProperty("cloud.baseUrl", cloud.url) // Environment.BASE_URL_PROPERTY
            println("cloud stand-in: ${cloud.url}")
        }

        @AfterClass
        @JvmStatic
        fun stopCloud() = cloud.stop()
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        startLikeADevice(app)
        val chair = ChairStandIn().install()
        println("application ${app.javaClass.name}; chair stand-in ${chair.name} ${chair.address} in range")

        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var intent: Intent? = main.setClassName(app, app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name)
        repeat(Integer.getInteger("launch.steps", 4)) {
            val next = intent ?: return
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            show(activity)
            // the screen's own timers (splash delay, ...) run; then the next screen it opened, if any
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("\n== ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView?.let { dialog ->
            println("  -- dialog")
            texts(dialog).forEach { println("  $it") }
        }
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File(screenshotDir(), "${activity.javaClass.simpleName}.png")
            out.parentFile.mkdirs()
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot ${root.width}x${root.height}: ${out.absolutePath}")
        }
    }

    /** -DscreenshotDir, else screenshots/ in the build folder (the one holding aapt/resources.apk). */
    private fun screenshotDir(): File = System.getProperty("screenshotDir")?.let(::File) ?: Properties().run {
        LaunchApp::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) }
        File(getProperty("android_resource_apk")).parentFile.parentFile.resolve("screenshots")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() }?.let { "\"$it\"" })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
