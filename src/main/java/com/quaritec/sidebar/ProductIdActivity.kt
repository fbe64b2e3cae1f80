/*
 * Shows the identity of a connected product. The serial numbers and, for one product type, the
 * firmware version arrive as string extras on the launch intent. They are read lazily, so they are
 * only checked when initPage first reads them. The injected application type picks the title, the
 * image and whether the firmware row shows. newIntent adds no extras, so callers must put them
 * under the keys from ProductIdActivityKt, or page setup throws IllegalArgumentException.
 */
package com.quaritec.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quaritec.components.databinding.ToolbarLayoutBinding
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.core.data.DeviceInformation
import com.quaritec.sidebar.databinding.ActivityProductIdBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ProductIdActivity : Hilt_ProductIdActivity() {

    @Inject
    lateinit var deviceInformation: DeviceInformation

    @Inject
    lateinit var information: ApplicationInformation

    companion object {

        fun newIntent(context: Context): Intent {

            return Intent(context, ProductIdActivity::class.java)
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {

        ActivityProductIdBinding.inflate(layoutInflater)
    }

    /**
     * A missing or non-String extra throws with the key as the message; the two values below
     * follow the same pattern.
     */
    private val productCdcSn by lazy {

        intent?.extras?.get(PARAMETER_PRODUCT_CDC_SN) as? String
            ?: throw IllegalArgumentException(PARAMETER_PRODUCT_CDC_SN)
    }

    private val bluetoothCdcSn by lazy {

        intent?.extras?.get(PARAMETER_BLUETOOTH_CDC_SN) as? String
            ?: throw IllegalArgumentException(PARAMETER_BLUETOOTH_CDC_SN)
    }

    /**
     * Read only in the UDIVA3 branch, so other application types can launch without this extra.
     */
    private val fwVersion by lazy {

        intent?.extras?.get(PARAMETER_MAINBOARD_FW_VER) as? String
            ?: throw IllegalArgumentException(PARAMETER_MAINBOARD_FW_VER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        applyContentView(binding.root)

        initPage()
    }

    private fun initPage() {

        initToolbarBinding(binding.toolbarLayout)

        toolbar.apply {

            setNavigationIcon(com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24)

            setNavigationOnClickListener {

                finish()
            }
        }

        // Any other type keeps the layout's own title, image and firmware row visibility.
        if(information.type == ApplicationType.UDIVA3) {

            binding.title.text = getString(R.string.your_udiva3)

            binding.fwVersionNumberContainer.visibility = View.VISIBLE

            binding.fwVersionNumber.text = fwVersion
        }
        else if(information.type == ApplicationType.UDIVINEV2) {

            binding.title.text = getString(R.string.your_udivinev2)

            binding.productIdImage.setImageDrawable(getDrawable(com.quaritec.resources.R.drawable.img_about_udivinev2))

            binding.fwVersionNumberContainer.visibility = View.GONE
        }

        // These log the injected device values, but the screen shows the intent extras, and the
        // two need not match.
        Timber.i("==> ${deviceInformation.connectedProductCDC}")

        Timber.i("==> ${deviceInformation.connectedBluetoothCDC}")

        binding.productSeriesNumber.text = productCdcSn

        binding.bluetoothIdNumber.text = bluetoothCdcSn
    }
}
