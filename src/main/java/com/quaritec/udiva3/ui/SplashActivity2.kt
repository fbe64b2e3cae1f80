/*
 * Inflates the same splash layout as SplashActivity, but as a plain AppCompatActivity without Hilt
 * injection. On every resume it checks the SDK login state to choose one of two branch methods.
 * Both branch methods have empty bodies, so nothing is scheduled or shown beyond the layout.
 */
package com.quaritec.udiva3.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.udiva3.databinding.ActivitySplashBinding
import kotlin.LazyThreadSafetyMode

class SplashActivity2 : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the content view directly with setContentView instead of the applyContentView call
        // used in SplashActivity.
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()

        initPage()
    }

    private fun initPage() {
        if (OsimCloudSdk.Instance.instance().isLoggedIn()) {
            initUserLoggedIn()
        } else {
            initUserNotLoggedIn()
        }
    }

    private fun initUserLoggedIn() {
    }

    private fun initUserNotLoggedIn() {
    }
}
