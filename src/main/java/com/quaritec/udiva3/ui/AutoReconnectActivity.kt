/*
 * Shows a spinning loading icon while the coordinator reconnects to the Bluetooth device saved in
 * settings. onCreate sets up the toolbar and animation, reads the device stored as JSON under
 * "ble_device", and hands it to coordinator.establishConnection. Pressing the toolbar's back arrow
 * stops the reconnection and shows a dialog whose OK button sends the user to device scanning.
 */
package com.quaritec.udiva3.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson
import com.quaritec.core.data.Device
import com.quaritec.core.extensions.view.hide
import com.quaritec.udiva3.R
import com.quaritec.udiva3.databinding.ActivityAutoReconnectBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoReconnectActivity : Hilt_AutoReconnectActivity() {
    /**
     * Inflated on first access, which happens only from the main thread, so no synchronization is
     * needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAutoReconnectBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initToolBar()
        setupAnimationSync()

        val deviceJson = settings.get("ble_device", "").toString()
        val device = Gson().fromJson<Device?>(deviceJson, Device::class.java)
        coordinator.establishConnection(
            device!!,
            "dashboard_flow",
            null,
            true
        )
    }

    private fun initToolBar() {
        binding.toolbarMain.apply {
            menuButton.hide()

            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayShowCustomEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.backarrow_dark)

            hideEstopButton()
        }
    }

    private fun setupAnimationSync() {
        val animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.apply {
            repeatCount = Animation.INFINITE
            // The icon makes one full turn every 1000 ms around its own centre, at constant speed
            // and without end.
            duration = 1000
            interpolator = LinearInterpolator()
        }
        binding.icLoading.startAnimation(animation)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Reconnection is stopped before the dialog appears, and navigation happens only
                // when OK is pressed.
                coordinator.stopAutoReconnection()

                AlertDialog.Builder(this)
                    .setTitle(R.string.bluetooth_disconnected)
                    .setMessage(R.string.can_control_from_control_panel)
                    .setPositiveButton(com.quaritec.resources.R.string.ok) { _, _ ->
                        coordinator.showScanDevice()
                    }
                    .create()
                    .show()
                // Returning true marks the home press as handled, so super's default up navigation
                // is skipped.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
