/*
 * Confirms that a product was registered and lets the user bind it to the connected CDC. The BLE
 * device and the product device are read from settings as JSON, and the title is built from the
 * BLE device's name. When Continue is pressed, ScanQRViewModel.bindDeviceCdc runs. On success the
 * product serial is saved to deviceInformation and the dashboard opens. On failure only an
 * OperationFailedException shows an error dialog. The view model's uiStatus drives the loading
 * indicator, and it is observed before the button is wired so that status changes from the bind
 * call are seen.
 */
package com.quaritec.devicesui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.shared.exception.OperationFailedException
import com.quaritec.components.common.UiStatus
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.core.data.Device
import com.quaritec.core.data.DeviceInformation
import com.quaritec.devicesui.databinding.ActivityProductRegisterSuccessBinding
import com.quaritec.settings.value
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ProductRegisterSuccessActivity: Hilt_ProductRegisterSuccessActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, ProductRegisterSuccessActivity::class.java)
    }

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    @Inject
    lateinit var deviceInformation: DeviceInformation

    private val binding: ActivityProductRegisterSuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProductRegisterSuccessBinding.inflate(layoutInflater)
    }
    /**
     * viewModels() scopes the model to this activity, so it survives configuration changes along
     * with its uiStatus.
     */
    private val vm: ScanQRViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyContentView(binding.root)
        initStatus()
        initPage()
    }

    private fun initStatus() {
        // LOADING shows the loading indicator, and any other status hides it, including the first
        // value delivered on subscription.
        vm.uiStatus.observe(this) {
            if (it == UiStatus.LOADING) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun initPage() {
        // Both records must already be stored in settings under "ble_device" and "productDevice"
        // before this screen opens.
        val bleDevice: Device = Gson().fromJson(
            settings.get("ble_device", "").value<String>(), Device::class.java
        )
        val productDevice: com.quaritec.cloud.data.model.Device = Gson().fromJson(
            settings.get("productDevice", "").value<String>(), com.quaritec.cloud.data.model.Device::class.java
        )

        // bleDevice.name is passed to getString as a resource id and placed before the localized
        // success text.
        binding.title.text = "${getString(bleDevice.name)} ${getString(R.string.successfully_registered_device)}"

        binding.btnContinue.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // productSN and cdcType must be non-null, or the !! operators throw a
                // NullPointerException inside the click subscriber.
                vm.bindDeviceCdc(
                    productSN = productDevice.productSN!!,
                    cdcSn = bleDevice.id,
                    cdcType = productDevice.cdcType!!,
                    onSuccess = {
                        deviceInformation.connectedProductCDC = productDevice.productSN!!
                        coordinator.showDashboard(true)
                    },
                    onFailed = {
                        if (it is OperationFailedException) {
                            // Any other failure type is dropped and the user sees no message.
                            showErrorDialog(it)
                        }
                    }
                )
            }

        // For UDIVINEV2 only the button label changes, and the bind action wired above stays the
        // same.
        when (applicationInformation.type) {
            ApplicationType.UDIVINEV2 -> {
                binding.btnContinue.text = getString(R.string.tap_to_pair_device)
            }
            else -> {}
        }
    }
}
