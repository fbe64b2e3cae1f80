/*
 * Shows a dialog holding a JavaScript-enabled WebView that opens a given URL and reports the
 * page's navigation to a callback. show(url) stores the URL, runs the beforeOverrideShow hook and
 * shows the dialog. onCreate then binds the layout and sets up the WebView client, and
 * onAttachedToWindow loads the stored URL. Every URL the WebView is about to load goes to the
 * config's success callback while loading continues. A load error calls failed and closes the
 * dialog.
 */
package com.quaritec.components.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaritec.components.R
import com.quaritec.components.databinding.ThirdPartyLoginDialogLayoutBinding
import timber.log.Timber

class ThirdPartyLoginDialog(
    context: Context,
    var config: ThirdPartyLoginConfig,
) : BaseDialog(context, layoutResId = R.layout.third_party_login_dialog_layout) {

    private lateinit var binding: ThirdPartyLoginDialogLayoutBinding

    /**
     * Set only by show(url); calling the inherited show() without it makes onAttachedToWindow
     * throw when it reads this field.
     */
    private lateinit var url: String

    /**
     * Hooks: each URL the page loads goes to the config's success callback, a load error to its
     * failed callback.
     */
    private var beforeOverrideShow: () -> Unit = {}
    /**
     * Read from config once, at construction; assigning a new config later leaves these hooks
     * unchanged.
     */
    private var shouldOverrideUrlLoading: (String) -> Unit = config.callback.success
    private var onReceivedError: () -> Unit = config.callback.failed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThirdPartyLoginDialogLayoutBinding
            .bind(
                findViewById<View>(android.R.id.content)!!
                    .findViewById<ConstraintLayout>(R.id.third_party_login_dialog_layout)!!
            )

        initWebView()

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                val urlStr = request.url.toString()
                Timber.i("Url : $url")
                this@ThirdPartyLoginDialog.shouldOverrideUrlLoading(urlStr)
                // Returning false lets the WebView keep loading the URL after the callback has
                // seen it.
                return false
            }

            // Older String overload, handled the same way as the request overload above.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Timber.i("Url : $url")
                this@ThirdPartyLoginDialog.shouldOverrideUrlLoading(url)
                return false
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                this@ThirdPartyLoginDialog.onReceivedError.invoke()
                dismiss()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.webView.loadUrl(url)
    }

    fun show(url: String) {
        this.url = url

        beforeOverrideShow.invoke()

        show()
    }
}
