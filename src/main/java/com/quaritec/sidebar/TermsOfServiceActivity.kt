package com.quaritec.sidebar

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.icu.util.TimeZone
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.components.dialog.MigrationDialogFragment
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.core.extensions.util.LocaleUtil
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.show
import com.quaritec.sidebar.databinding.ActivityTermsOfServiceBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val SIDEBAR_FLOW = "sidebar-flow"
private const val STARTUP_FLOW = "startup-flow"

@AndroidEntryPoint
class TermsOfServiceActivity : Hilt_TermsOfServiceActivity() {
    @Inject
    lateinit var information: ApplicationInformation

    var dialog: MigrationDialogFragment? = null
    /**
     * Read on first use in initPage() during onCreate. A launch without a String "flow" extra
     * throws here, so callers must use fromSidebarIntent or fromStartupIntent.
     */
    private val flow: String by lazy {
        (intent?.extras?.get("flow") as? String) ?: throw IllegalArgumentException("flow")
    }
    /**
     * Not synchronized because the binding is only touched from main-thread lifecycle and UI
     * callbacks.
     */
    private val binding: ActivityTermsOfServiceBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityTermsOfServiceBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyContentView(binding.root)
        initPage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the migration dialog comes back after the
        // user returns to this screen.
        when (information.type) {
            ApplicationType.UDIVINEV2 -> {
                showMigrationDialog()
            }
            else -> { /* do nothing */ }
        }
    }

    private fun showMigrationDialog() {
        // Keeps one instance across resumes, and takes over the one the system restored with this
        // screen, so the isAdded check below sees a dialog that is already showing.
        dialog = dialog ?: supportFragmentManager.findFragmentByTag("MigrationDialogFragment") as? MigrationDialogFragment
            ?: MigrationDialogFragment()
        if (dialog!!.isAdded.not()) {
            val handler = Handler()
            // The dialog is shown 400 ms after the check, not right away.
            handler.postDelayed({
                dialog?.show(this@TermsOfServiceActivity)
            }, 400)
        }
    }

    private fun initPage() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // listen
        binding.webView.webViewClient = object : WebViewClient() {
            // The spinner covers each page load, and the WebView only reappears once
            // onPageFinished fires.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.webView.gone()
                binding.loading.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loading.gone()
                binding.webView.show()
            }
        }

        // load
        val timeZone = TimeZone.getDefault()
        val region = TimeZone.getRegion(timeZone.id).uppercase(Locale.ROOT)

        when (information.type) {
            ApplicationType.UDIVA3 -> {
                val regex = "en|sc|tc|kr".toRegex()
                val baseUrl = "https://terms.example/app/uDiva3/pp"
                // matches() needs the whole code to match, so "sc" loads ".../pp/sc.html" while
                // "fr" or "en-us" fall back to en.html.
                if (LocaleUtil.getLanguage().code.lowercase(Locale.ROOT).matches(regex)) {
                    binding.webView.loadUrl("$baseUrl/${LocaleUtil.getLanguage().code}.html")
                } else {
                    binding.webView.loadUrl("$baseUrl/en.html")
                }
            }
            ApplicationType.UDIVINEV2 -> {
                val regex = "en|sc|tc|kr".toRegex()
                val baseUrl = "https://terms.example/app/uDivineV2/pp"

                if (LocaleUtil.getLanguage().code.lowercase(Locale.ROOT).matches(regex)) {
                    binding.webView.loadUrl("$baseUrl/${LocaleUtil.getLanguage().code}.html")
                } else {
                    binding.webView.loadUrl("$baseUrl/en.html")
                }
            }
            else -> { /* do nothing */ }
        }

        // A flow value other than these two leaves the toolbar and all three buttons as the layout
        // defines them.
        when (flow) {
            SIDEBAR_FLOW -> {

                initToolbarBinding(binding.toolbarLayout)

                val navIcon = AppCompatResources.getDrawable(this, com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24)
                navIcon?.setTintList(ColorStateList.valueOf(ContextCompat.getColor(this, com.quaritec.components.R.color.brown)))
                toolbar.navigationIcon = navIcon
                toolbar.setNavigationOnClickListener {
                    finish()
                }

                binding.btnCancel.gone()
                binding.btnAccept.gone()
                binding.btnOk.show()

                // throttleFirst drops taps within 500 ms of the first, so a double tap finishes
                // only once.
                binding.btnOk.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                    finish()
                }
            }
            STARTUP_FLOW -> {
                binding.btnOk.gone()
                binding.btnCancel.show()
                binding.btnAccept.show()


                binding.btnCancel.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                        // Declining closes every activity in the task, not just this screen.
                        finishAffinity()
                    }
                binding.btnAccept.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                        // Acceptance is saved before navigation, so it is stored even if the
                        // landing-page transition fails.
                        settings.save("accepted_terms_of_service", true)
                        coordinator.showLandingPage(true)
                    }
            }
        }
    }

    companion object {
        fun fromSidebarIntent(context: Context) = Intent(context, TermsOfServiceActivity::class.java).apply {
            putExtra("flow", SIDEBAR_FLOW)
        }
        fun fromStartupIntent(context: Context) = Intent(context, TermsOfServiceActivity::class.java).apply {
            putExtra("flow", STARTUP_FLOW)
        }
    }
}
