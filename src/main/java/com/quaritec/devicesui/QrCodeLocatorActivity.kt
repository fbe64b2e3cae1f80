/*
 * Screen that shows where a product's QR code sits on the device. It picks the picture and title
 * from the injected application type. Both the close icon and the scan button simply finish it,
 * which returns the user to whatever started it.
 */
package com.quaritec.devicesui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.devicesui.databinding.ActivityQrCodeLocatorBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrCodeLocatorActivity : Hilt_QrCodeLocatorActivity() {
    @Inject
    lateinit var applicationInformation: ApplicationInformation

    /**
     * Created on first access in onCreate; NONE skips locking because the binding is only used on
     * the main thread.
     */
    private val binding: ActivityQrCodeLocatorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQrCodeLocatorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    private fun initPage() {

        binding.toolbarLayout.toolbar.apply {
            val closeActivityIcon =
                AppCompatResources.getDrawable(
                    this@QrCodeLocatorActivity,
                    com.quaritec.components.R.drawable.ic_baseline_close_24
                )
            // The drawable can be null, so the tint and the icon both go through the nullable
            // value; a missing drawable leaves the toolbar without a navigation icon.
            closeActivityIcon?.setTint(Color.BLACK)
            navigationIcon = closeActivityIcon
            setNavigationOnClickListener {
                finish()
            }
        }

        binding.btnScanProductQr.setOnClickListener {
            finish()
        }

        // Types other than UDIVA3 and UDIVINEV2 keep the layout's own image and text.
        when (applicationInformation.type) {
            ApplicationType.UDIVA3 -> {
                initUdiva3()
            }

            ApplicationType.UDIVINEV2 -> {
                initUdivinev2()
            }

            else -> {}
        }
    }

    private fun initUdiva3() {
        getString(R.string.product_qr_code)
        binding.productQrCodeLocation.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.qr_location
            )
        )
        // The title is the device name and the QR code label joined by one space.
        binding.title.text = "${getString(R.string.device_name)} ${getString(R.string.qr_code)}"
    }

    private fun initUdivinev2() {
        getString(R.string.product_qr_code)
        binding.productQrCodeLocation.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.udivinev2_qr_location
            )
        )
        binding.title.text =
            "${getString(com.quaritec.resources.R.string.device_udivinev2)} ${getString(R.string.qr_code)}"
        // Only this branch sets a subtitle; for UDIVA3 the subtitle keeps its layout value.
        binding.subtitle.text = getString(R.string.located_back_of_controller)
    }

    companion object {
        /**
         * Carries no extras, because the screen depends only on the injected application type.
         */
        fun newIntent(context: Context) =
            Intent(context, QrCodeLocatorActivity::class.java)
    }
}
