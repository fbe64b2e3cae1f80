/*
 * Shows an unpair screen whose description and image can come from the launching intent's extras.
 * onCreate sets the content view, then initPage makes the toolbar back icon finish the activity
 * and sends unpair button clicks to coordinator.unpair(). initPage also changes the title for the
 * UDIVINEV2 application type.
 */
package com.quaritec.sidebar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.sidebar.databinding.ActivityUnpairBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnpairActivity : Hilt_UnpairActivity() {
    @Inject
    lateinit var information: ApplicationInformation
    /**
     * Unsynchronized lazy, since the binding is read only from onCreate and initPage.
     */
    private val binding: ActivityUnpairBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityUnpairBinding.inflate(layoutInflater) }
    private val unpairDescription: String? by lazy {
        // as? yields null when the extra is absent or not a String, so a wrongly typed extra is
        // ignored instead of throwing.
        intent?.extras?.get(PARAMETER_UNPAIR_DESCRIPTION) as? String
    }
    private val unpairImgResId: Int? by lazy {
        intent?.extras?.get(PARAMETER_UNPAIR_IMAGE_RES_ID) as? Int
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)

        val navIcon = AppCompatResources.getDrawable(
            this, com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24
        )
        navIcon?.setTint(Color.BLACK)
        toolbar.navigationIcon = navIcon
        toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.btnUnpair.clicks().subscribe {
            coordinator.unpair()
        }

        // Both extras are required; a description without an image leaves the layout's default
        // text and image unchanged.
        if (unpairDescription.isNullOrEmpty().not() && unpairImgResId != null) {
            binding.description.text = unpairDescription
            // The !! cannot fail, because the lazy value was checked non-null above and does not
            // change after its first read.
            binding.productUnpairImage.setImageDrawable(getDrawable(unpairImgResId!!))
        }

        // Every other application type keeps the title from the layout.
        when (information.type) {
            ApplicationType.UDIVINEV2 -> {
                binding.title.text = getString(com.quaritec.resources.R.string.unpair_udivinev2)
            }
            else -> { /* do nothing */ }
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, UnpairActivity::class.java)
    }
}
