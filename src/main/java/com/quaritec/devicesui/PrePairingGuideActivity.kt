/*
 * Shows an introductory screen before the pairing guide, setting its title, description and image
 * from the running application type. The Next button opens the pairing guide through the
 * coordinator with request code 102. A RESULT_OK for that code closes this screen as well.
 */
package com.quaritec.devicesui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.devicesui.databinding.ActivityPrePairingGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Used both by the showPairingGuide call and by the onActivityResult check, so the two must stay
 * equal.
 */
private const val REQUEST_PAIRING_GUIDE_CODE = 102

@AndroidEntryPoint
class PrePairingGuideActivity : Hilt_PrePairingGuideActivity() {

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    /**
     * NONE skips synchronization because the binding is only touched from lifecycle and UI
     * callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPrePairingGuideBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyContentView(binding.root)
        initPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results or other request codes leave this screen open, so the user can start
        // the guide again.
        if (requestCode == REQUEST_PAIRING_GUIDE_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        // The back arrow is tinted black. If getDrawable returns null, apply is skipped and
        // navigationIcon becomes null.
        toolbar.navigationIcon = AppCompatResources.getDrawable(
            this,
            com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24
        )?.apply {
            setTint(Color.BLACK)
        }
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // throttleFirst drops further taps within 500 ms of the first, so a double tap cannot open
        // the guide twice.
        binding.btnNext.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                coordinator.showPairingGuide("sidebar_flow", REQUEST_PAIRING_GUIDE_CODE)
            }

        // Application types other than UDIVA3 and UDIVINEV2 keep the title, description and image
        // from the layout.
        when (applicationInformation.type) {
            ApplicationType.UDIVA3 -> initUdiva3()
            ApplicationType.UDIVINEV2 -> initUdivinev2()
            else -> {}
        }
    }

    /**
     * Only the title and image change here, so the description keeps its layout text.
     */
    private fun initUdiva3() {
        binding.title.text = getString(com.quaritec.resources.R.string.udiva3_pre_pairing_guide_title)

        binding.prePairingGuide.setImageDrawable(
            getDrawable(com.quaritec.resources.R.drawable.img_udiva3_pre_pairing_guide)
        )
    }

    private fun initUdivinev2() {
        binding.title.text = getString(R.string.device_pairing_guide)
        binding.description.text = getString(com.quaritec.resources.R.string.udivinev2_pre_pairing_guide_description)

        binding.prePairingGuide.setImageDrawable(
            getDrawable(com.quaritec.resources.R.drawable.img_udivinev2_pre_pairing_guide)
        )
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, PrePairingGuideActivity::class.java)
    }
}
