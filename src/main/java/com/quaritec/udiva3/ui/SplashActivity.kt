/*
 * Shows the splash layout and, each time the activity resumes, schedules the coordinator's
 * terms-of-service check to run 2000 ms later on the main thread. The SDK's login state chooses a
 * branch, and both branches post the same delayed call. Callbacks still pending are removed in
 * onPause, so leaving early cancels the call, and returning restarts the full delay. An instance
 * that is not the task root calls finish in onCreate.
 */
package com.quaritec.udiva3.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.udiva3.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }

    /**
     * Bound to the main looper so the delayed call runs on the UI thread. Both branches share this
     * handler, so a single removal in onPause covers either one.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyContentView(binding.root)

        if (!isTaskRoot) finish()
    }

    override fun onResume() {
        super.onResume()

        initPage()
    }

    override fun onPause() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun initPage() {
        if (OsimCloudSdk.Instance.instance().isLoggedIn()) {
            initUserLoggedIn()
        } else {
            initUserNotLoggedIn()
        }
    }

    private fun initUserLoggedIn() {
        handler.postDelayed(
            {
                coordinator.showTermsOfServiceIfNotAccepted(true)
            },
            2000
        )
    }

    private fun initUserNotLoggedIn() {
        handler.postDelayed(
            {
                coordinator.showTermsOfServiceIfNotAccepted(true)
            },
            2000
        )
    }
}
