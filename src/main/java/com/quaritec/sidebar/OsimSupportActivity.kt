/*
 * Shows the support web page in a WebView under a toolbar whose black close icon finishes the
 * activity.
 */
package com.quaritec.sidebar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.quaritec.sidebar.databinding.ActivityOsimSupportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OsimSupportActivity: Hilt_OsimSupportActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOsimSupportBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        toolbar.navigationIcon = AppCompatResources.getDrawable(this, com.quaritec.components.R.drawable.ic_baseline_close_24)?.apply { setTint(Color.BLACK) }
        toolbar.setNavigationOnClickListener { finish() }

        // JavaScript and DOM storage are turned on before loadUrl, so the page loads with both
        // available.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        binding.webView.loadUrl("https://support.vendor.example/support")
    }

    companion object {
        /**
         * Takes no extras, because the page URL is fixed in initPage.
         */
        fun newIntent(context: Context) = Intent(context, OsimSupportActivity::class.java)
    }

}
