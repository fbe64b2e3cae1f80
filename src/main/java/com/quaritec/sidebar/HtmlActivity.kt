/*
 * Shows a web page in a WebView, taking the URL from the ASSET_URL intent extra. initPage sets a
 * back-arrow toolbar, enables JavaScript and DOM storage, and installs a client. The client keeps
 * every navigation inside the same view, logs resources and errors, and drives the loading
 * indicator. Following a link calls showLoading(false), while a finished page or an SSL error
 * calls hideLoading. The URL is loaded only after the client is attached, so the first page's
 * callbacks reach it.
 */
package com.quaritec.sidebar

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.quaritec.sidebar.databinding.ActivityHtmlBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

@AndroidEntryPoint
class HtmlActivity : Hilt_HtmlActivity() {

	/// View Binding ///
	private val binding: ActivityHtmlBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityHtmlBinding.inflate(layoutInflater)
	}

	/**
	 * Read once on first use. A missing extra, or a value that is not a String, gives null, and
	 * then no page is loaded.
	 */
	private val assetUrl: String? by lazy {
		intent?.extras?.get(ASSET_URL) as? String
	}

	/// Lifecycle Events ///

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		applyContentView(binding.root)

		initPage()
	}

	private fun initPage() {
		initToolbarBinding(binding.toolbarLayout)

		val closeIcon = AppCompatResources.getDrawable(this@HtmlActivity, com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24)
		closeIcon?.setTintList(ColorStateList.valueOf(ContextCompat.getColor(this@HtmlActivity, com.quaritec.components.R.color.brown)))

		toolbar.navigationIcon = closeIcon
		toolbar.setNavigationOnClickListener { finish() }

		val webSetting = binding.webView.settings
		// Together with DOM storage below, this lets loaded pages run scripts and use localStorage
		// and sessionStorage.
		webSetting.javaScriptEnabled = true
		webSetting.domStorageEnabled = true

		binding.webView.webViewClient = object : WebViewClient() {
			override fun onLoadResource(view: WebView?, url: String?) {
				super.onLoadResource(view, url)
				Timber.i("Url : $url")
			}

			// Loading the URL into the same view and returning true keeps navigation in this
			// WebView rather than handing it to another app.
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				Timber.i("shouldOverrideUrlLoading 1 : ${request?.url}")

				this@HtmlActivity.showLoading(false)
				if (request != null && request.url != null && view != null) {
					view.loadUrl(request.url.toString())
				}
				return true
			}

			// This is the older string-based overload, called by platform versions that lack the
			// request-based one. It behaves the same way.
			override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
				Timber.i("shouldOverrideUrlLoading 2 : $url")

				this@HtmlActivity.showLoading(false)
				if (url != null && view != null) {
					view.loadUrl(url)
				}
				return true
			}

			override fun onPageFinished(view: WebView?, url: String?) {
				Timber.i("onPageFinished : $url")
				this@HtmlActivity.hideLoading()
			}

			override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
				Timber.i("Error Code : $errorCode")
				Timber.i("Description : $description")
				Timber.i("FailingUrl : $failingUrl")
			}

			// Cancelling refuses the certificate, so the page does not load, and the indicator is
			// hidden here directly.
			override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
				Timber.i("onReceivedSslError : ${error?.url}")
				handler?.cancel()
				this@HtmlActivity.hideLoading()
			}
		}

		// newIntent adds no extras, so callers must put the URL under ASSET_URL themselves.
		if(assetUrl != null) {
			binding.webView.loadUrl(assetUrl!!)
		}
	}

	companion object {
		fun newIntent(context: Context): Intent {
			return Intent(context, HtmlActivity::class.java)
		}
	}

}
