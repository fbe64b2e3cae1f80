/*
 * Shows a pre-scan screen for the connected device and lets the user go on to scan a product QR
 * code. In onCreate the view is set, then initPage runs. initPage picks the device image and name
 * from the injected application type and fills in the connected Bluetooth CDC id. Pressing the
 * toolbar back arrow calls coordinator.disconnectBle() and then closes the screen.
 */
package com.quaritec.devicesui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.bluetoothclient.RxBtClient
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.core.data.DeviceInformation
import com.quaritec.devicesui.databinding.ActivityPreScanQrBinding
import com.quaritec.devicesui.extension.startScanQrActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PreScanQRActivity : Hilt_PreScanQRActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, because the screen takes its data only from
         * injected objects.
         */
        fun newIntent(context: Context) = Intent(context, PreScanQRActivity::class.java)
    }

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    @Inject
    lateinit var deviceInformation: DeviceInformation

    @Inject
    lateinit var rxBtClient: RxBtClient

    /**
     * The lazy is not synchronized, so the binding must only be touched from the UI thread.
     */
    private val binding: ActivityPreScanQrBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPreScanQrBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first access to binding inflates the layout, so the views already exist when
        // initPage runs next.
        applyContentView(binding.root)
        initPage()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        // If getDrawable returns null, apply is skipped and also assigns null, which clears the
        // navigation icon.
        AppCompatResources.getDrawable(
            this, com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24
        )?.apply {
            setTint(Color.BLACK)
        }.also {
            toolbar.navigationIcon = it
        }
        // The BLE link is dropped before finish, so leaving this screen never keeps the device
        // connected.
        toolbar.setNavigationOnClickListener {
            forceDisconnect()
            finish()
        }

        // Only UDIVA3 and UDIVINEV2 fill in the image, name and id, and any other type keeps the
        // layout's defaults.
        when (applicationInformation.type) {
            ApplicationType.UDIVA3 -> initUdiva3()
            ApplicationType.UDIVINEV2 -> initUdivinev2()
            else -> {}
        }

        // throttleFirst lets the first click through and ignores further clicks for 500 ms, so a
        // double tap opens the scan screen once.
        binding.btnScanProductQr.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                startScanQrActivity()
            }
    }

    private fun initUdiva3() {
        binding.deviceImage.setImageDrawable(
            getDrawable(com.quaritec.resources.R.drawable.img_about_udiva3)
        )
        binding.deviceName.text = getString(R.string.device_name)
        binding.deviceBtId.setText(deviceInformation.connectedBluetoothCDC)
    }

    private fun initUdivinev2() {
        binding.deviceImage.setImageDrawable(
            getDrawable(com.quaritec.resources.R.drawable.img_about_udivinev2)
        )
        binding.deviceName.text = getString(com.quaritec.resources.R.string.device_udivinev2)
        binding.deviceBtId.setText(deviceInformation.connectedBluetoothCDC)
    }

    private fun forceDisconnect() {
        coordinator.disconnectBle()
    }
}
