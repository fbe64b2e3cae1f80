/*
 * Entry screen whose Next button routes the user by login state. A logged-in user goes to the
 * coordinator's pairing guide or device scan. Otherwise a saved region code leads straight to
 * login, and without one the region picker is opened for a result. onActivityResult saves the
 * picked code, looks the region name up in a country list in the background to set the cloud SDK
 * region, and opens login.
 */
package com.quaritec.udiva3.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.components.activity.RegionSelectionActivity
import com.quaritec.core.extensions.findCountryByName
import com.quaritec.core.extensions.getCountriesFromRawFile
import com.quaritec.identityui.extension.startLoginActivity
import com.quaritec.udiva3.databinding.ActivityLandingPageBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LandingPageActivity : Hilt_LandingPageActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLandingPageBinding.inflate(layoutInflater)
    }

    /**
     * Request code that onActivityResult matches to recognise the region picker's result.
     */
    val regionRequestCode = 11

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LandingPageActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    private fun initPage() {
        autoDispose(
            binding.btnNext.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (OsimCloudSdk.instance().isLoggedIn()) {
                        coordinator.showPairingGuideOrScanDevice()
                    } else {
                        val regionCode = settings.get("region_code", "")
                        // An empty string is the default returned when no region code has been
                        // saved yet.
                        if (regionCode.equals("")) {
                            val intent = Intent(this, RegionSelectionActivity::class.java)
                            intent.putExtra("region_name", "")
                            intent.putExtra("region_code", "")
                            startActivityForResult(intent, regionRequestCode)
                        } else {
                            startLoginActivity(true)
                        }
                    }
                }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == regionRequestCode && resultCode == RESULT_OK) {
            val region = data?.extras?.getString("region_name")!!
            val shortName = data!!.extras?.getString("region_code")!!

            settings.save("region_code", shortName)
            // Login starts right away without waiting for this lookup, so the SDK region may be
            // updated after login opens.
            autoDispose(
                getCountriesFromRawFile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { listOfCountry -> listOfCountry.findCountryByName(region) }
                    .subscribe(
                        { country -> OsimCloudSdk.instance().updateRegion(country.shortName) },
                        { OsimCloudSdk.instance().updateRegion("SG") }
                    )
            )
            startLoginActivity(true)
        }
    }

}
