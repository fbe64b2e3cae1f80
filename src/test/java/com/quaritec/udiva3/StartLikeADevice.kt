package com.quaritec.udiva3

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.quaritec.core.extensions.registerActivityLifecycle
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test host (not a test): what Android does for an app as it starts and Robolectric does not. It
 * creates the content providers that the manifest declares (Picasso.get() takes its context from
 * one), and tells each default-network callback once of the network the phone has, soon after the
 * callback registers: those registered as the app starts, and those that a screen's classes
 * register as it opens (InternetUtil). LaunchApp and the tests' app starts call it once the
 * application exists. Activity contexts (robolectric.createActivityContexts) are on in pom.xml.
 */
fun startLikeADevice(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val told = HashSet<ConnectivityManager.NetworkCallback>()
    val report = Runnable {
        connectivity.activeNetwork?.let { network ->
            shadowOf(connectivity).networkCallbacks.filter(told::add).forEach { it.onAvailable(network) }
        }
    }
    report.run()
    app.registerActivityLifecycle { Handler(Looper.getMainLooper()).post(report) }
}
