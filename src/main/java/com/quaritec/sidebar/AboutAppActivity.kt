/*
 * Shows an about screen filled from the injected ApplicationInformation. onCreate inflates the
 * view binding, sets it as the content view, and then calls initPage. initPage picks the app icon
 * from the application type and takes the title and version from the same object. It also wires a
 * throttled button that opens the terms of service, and shows a filing-site link only when the
 * stored region code is CN.
 */
package com.quaritec.sidebar

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.sidebar.databinding.ActivityAboutAppBinding
import com.quaritec.sidebar.extension.startTermsOfServiceFromSidebar
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AboutAppActivity : Hilt_AboutAppActivity() {

	@Inject
	lateinit var information: ApplicationInformation

	/// View Binding ///
	private val binding: ActivityAboutAppBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityAboutAppBinding.inflate(layoutInflater)
	}

	private val CN_FILING_HOST: String = "https://beian.miit.gov.cn"

	/// Lifecycle Events ///

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		applyContentView(binding.root)

		initPage()
	}

	private fun initPage() {
		initToolbarBinding(binding.toolbarLayout)

		val closeIcon = AppCompatResources.getDrawable(this@AboutAppActivity, com.quaritec.components.R.drawable.ic_baseline_close_24)
		closeIcon?.setTintList(ColorStateList.valueOf(ContextCompat.getColor(this@AboutAppActivity, com.quaritec.components.R.color.brown)))

		toolbar.navigationIcon = closeIcon
		toolbar.setNavigationOnClickListener { finish() }

		// Any other application type keeps whatever icon the layout itself declares.
		when (information.type) {
			ApplicationType.UDIVA3 -> {
				binding.appIcon.setImageResource(com.quaritec.resources.R.drawable.icon_about_udiva3)
			}
			ApplicationType.UDIVINEV2 -> {
				binding.appIcon.setImageResource(com.quaritec.resources.R.drawable.icon_about_udivinev2)
			}
			else -> {}
		}
		binding.appTitle.setText(information.appName)
		// For a versionName of 2.1.0 the label reads v2.1.0.
		binding.appVersion.text = "v${information.versionName}"

		// throttleFirst passes the first tap and drops any others within the next 500 ms, so a
		// quick double tap opens the terms only once.
		binding.btnTermsAndConditions.clicks()
			.throttleFirst(500, TimeUnit.MILLISECONDS)
			.subscribe {
				this@AboutAppActivity.startTermsOfServiceFromSidebar()
			}

		// Uppercasing lets a stored value of cn still match. A missing key falls back to the empty
		// default, which hides the link. INVISIBLE hides the link but keeps its space in the
		// layout, unlike GONE.
		val currentRegionCode: String = this@AboutAppActivity.settings["region_code", ""].toString()
			.uppercase()
		if(currentRegionCode == "CN") {
			binding.textViewWebsiteCnFiling.visibility = View.VISIBLE
		} else {
			binding.textViewWebsiteCnFiling.visibility = View.INVISIBLE
		}

		// This hands the filing host URL to whatever app handles ACTION_VIEW for it. The listener
		// is set in both cases, but an invisible view receives no taps.
		binding.textViewWebsiteCnFiling.setOnClickListener {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CN_FILING_HOST))
			this@AboutAppActivity.startActivity(intent)
		}
	}

	companion object {
		/**
		 * Builds an explicit intent with no extras for launching this screen.
		 */
		fun newIntent(context: Context): Intent {
			return Intent(context, AboutAppActivity::class.java)
		}
	}

}
