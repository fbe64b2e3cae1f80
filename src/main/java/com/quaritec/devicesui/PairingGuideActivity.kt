/*
 * Shows a device pairing guide whose image and texts depend on the application type; for UDIVA3 it
 * first makes sure the user's cloud profile carries a region. With a saved region_code it fetches
 * the profile, creating one with that region if none exists; without one, setRegion takes the
 * country from the device locale and, for CN on the global environment, moves the session to China
 * via a token exchange. Every success or tolerated failure ends in initGuideFlow, which wires
 * toolbar and main button by the flow extra. In the scan flow the button checks location services,
 * then location permission via EasyPermissions, before the coordinator opens device scanning.
 */
package com.quaritec.devicesui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Token
import com.quaritec.cloud.shared.exception.NoInternetConnectionException
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException
import com.quaritec.cloud.util.isGlobalEnvironment
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.core.extensions.ActionButton
import com.quaritec.core.extensions.createDialog
import com.quaritec.core.extensions.isLocationServiceEnabled
import com.quaritec.core.extensions.view.hide
import com.quaritec.devicesui.databinding.ActivityPairingGuideBinding
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

private const val REQUEST_CODE_LOCATION_PERMISSION = 101

@AndroidEntryPoint
class PairingGuideActivity : Hilt_PairingGuideActivity(),
    EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    private val binding: ActivityPairingGuideBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPairingGuideBinding.inflate(layoutInflater)
    }

    private val vm: PairingGuideViewModel by viewModels()

    /**
     * Bound to PairingGuideCoordinatorImpl by PairingGuideModule; it opens the scan screen once
     * permission is in place.
     */
    @Inject
    lateinit var guide: PairingGuideCoordinator

    /**
     * Both SDK branches request fine and coarse location; hasLocationPermission checks only the
     * first entry, fine location.
     */
    private var permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Held in a var because initUdivinev2 swaps in a model-specific text; initPage runs in
     * onCreate, before the permission dialog can read it.
     */
    private var locationPermissionReasonResId = com.quaritec.resources.R.string.location_permission_reason

    /**
     * Read from the String extra "flow" on first use in initGuideFlow; if it is missing or not a
     * String, that first use throws IllegalArgumentException, so callers must put it on the intent
     * themselves.
     */
    private val flow: String by lazy { intent?.extras?.get("flow") as? String ?: throw IllegalArgumentException("flow") }

    /**
     * initPage fills in the static image and texts at once, while initGuideFlow, which wires the
     * buttons, runs only after the profile work for UDIVA3 or right away for UDIVINEV2; any other
     * type never gets its buttons wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        Timber.i("lastEmailSignIn: " + OsimCloudSdk.Instance.instance().lastEmailSignIn())
        initPage()

        when (applicationInformation.type) {
            ApplicationType.UDIVA3 -> {
                // The empty default means no region has been saved yet, which sends the user
                // through setRegion to derive one from the locale.
                val regionCode = settings.get("region_code", "").toString()
                if (regionCode.isNotEmpty()) {
                    initGetProfile()
                }
                else {
                    initGetProfileSetRegion()
                }
            }
            ApplicationType.UDIVINEV2 -> {
                initGuideFlow()
            }
            else -> {}
        }
    }

    /**
     * Fetches the profile for the first-run case with no saved region, picks the profile that
     * setRegion should update, and leaves hiding the loading view to setRegion's callbacks.
     */
    private fun initGetProfileSetRegion() {
        showLoading(false)
        // Blank profile shared as the fallback by the branches below when no stored profile can be
        // used.
        val profile = Profile()
        vm.getProfile(false, { initialProfile ->
            setRegion(initialProfile)
        }, { error ->
            Timber.i(">error: $error")
            // When the account has no cloud profile yet, third-party logins take their provider's
            // attributes and other logins fill email and phone from the last sign-in.
            if (error is UserProfileNotExistedException) {
                if (OsimCloudSdk.Instance.instance().isLoginWithThirdParty()) {
                    vm.getThirdPartyUserAttributes({
                        setRegion(it)
                    }, {
                        // If the third-party attributes cannot be fetched, the region is still set
                        // on the blank profile.
                        setRegion(profile)
                    })
                } else {
                    profile.email = OsimCloudSdk.Instance.instance().lastEmailSignIn()
                    profile.phoneCode = OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.code
                    profile.phoneNumber = OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.number
                    setRegion(profile)
                }
            } else {
                when (error) {
                    is SocketTimeoutException -> {
                        // Timeouts, missing connection and unresolved hosts get a dialog whose
                        // action restarts this whole method from the profile fetch.
                        showErrorDialog(error) {
                            initGetProfileSetRegion()
                        }
                    }
                    is NoInternetConnectionException -> {
                        showErrorDialog(error) {
                            initGetProfileSetRegion()
                        }
                    }
                    is UnknownHostException -> {
                        showErrorDialog(error) {
                            initGetProfileSetRegion()
                        }
                    }
                    else -> {
                        // Any other error does not block the guide; the blank profile is given the
                        // region instead.
                        setRegion(profile)
                    }
                }
            }
        })
    }

    /**
     * Used when a region is already stored: a found profile goes straight to the guide, and a
     * missing one is created on the cloud with the stored region through the SDK.
     */
    private fun initGetProfile() {
        showLoading(false)
        vm.getProfile(false, {
            hideLoading()
            initGuideFlow()
        }, { error ->
            Timber.i(">>error: $error")
            if (error is UserProfileNotExistedException) {
                if (OsimCloudSdk.Instance.instance().isLoginWithThirdParty()) {
                    vm.getThirdPartyUserAttributes({ initialProfile ->
                        OsimCloudSdk.Instance.instance().updateProfileRegion(initialProfile, settings.get("region_code", "").toString())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    hideLoading()
                                    initGuideFlow()
                                }, {
                                    // A failed region update is only logged; the guide still
                                    // opens.
                                    Timber.i("Fail to update region after token exchange success!")
                                    hideLoading()
                                    initGuideFlow()
                                }).autoDispose()
                    }, {
                        hideLoading()
                        initGuideFlow()
                    })
                } else {
                    val profile = Profile()
                    profile.email = OsimCloudSdk.Instance.instance().lastEmailSignIn()
                    profile.phoneCode = OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.code
                    profile.phoneNumber = OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.number
                    OsimCloudSdk.Instance.instance().updateProfileRegion(profile, settings.get("region_code", "").toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            hideLoading()
                            initGuideFlow()
                        }, {
                            Timber.i("Fail to update region after token exchange success!")
                            hideLoading()
                            initGuideFlow()
                        }).autoDispose()
                }
            } else {
                // The same three network errors retry this method; any other error hides loading
                // and opens the guide.
                when (error) {
                    is SocketTimeoutException -> {
                        showErrorDialog(error) {
                            initGetProfile()
                        }
                    }
                    is NoInternetConnectionException -> {
                        showErrorDialog(error) {
                            initGetProfile()
                        }
                    }
                    is UnknownHostException -> {
                        showErrorDialog(error) {
                            initGetProfile()
                        }
                    }
                    else -> {
                        hideLoading()
                        initGuideFlow()
                    }
                }
            }
        })
    }

    /**
     * Takes the country code from the device locale, for example "SG" or "CN", and saves it before
     * any network call. A later launch therefore takes the initGetProfile path, unless the locale
     * has no country, in which case the empty code is saved and setRegion runs again next time.
     */
    private fun setRegion(profile: Profile) {
        val appRegionCode = Locale.getDefault().country

        Log.d(this.localClassName, "appRegionCode: $appRegionCode")
        settings.save("region_code", "$appRegionCode")

        // Only CN needs the China environment; on the global environment the session must first be
        // exchanged there, otherwise the region is updated where the SDK already points.
        if (appRegionCode == "CN") {
            if (OsimCloudSdk.Instance.instance().environment.isGlobalEnvironment()) {
                Timber.i("Prepare to exchange token")
                OsimCloudSdk.Instance.instance().requireRefreshToken()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { token ->
                            exchangeTokens(token, profile, appRegionCode)
                        },
                        { error ->
                            Timber.i(error)

                            // A failed refresh-token fetch ends in a dialog whose action logs out
                            // and shows the login page.
                            val actionText = getString(R.string.ok)
                            showErrorDialog(error, actionText) {
                                OsimCloudSdk.Instance.instance().logout()
                                coordinator.showLoginPage(true)
                            }
                        }).autoDispose()
            } else {
                // Both the success and failure callbacks open the guide, so a failed region update
                // does not block pairing.
                vm.updateProfileRegion(profile, appRegionCode,
                    {
                        initGuideFlow()
                        hideLoading()
                    }, {
                        initGuideFlow()
                        hideLoading()
                    })
            }
        } else {
            // Every non-CN region is served from the global environment, so the SDK is switched
            // there before the update.
            OsimCloudSdk.Instance.instance().toGlobalEnvironment()
            vm.updateProfileRegion(profile, appRegionCode,
                {
                    initGuideFlow()
                    hideLoading()
                }, {
                    initGuideFlow()
                    hideLoading()
                })
        }
    }

    /**
     * Switches the SDK to the China environment before exchanging the global refresh token, then
     * fetches the profile again there and sets its region, or creates it when none exists. A
     * failed exchange logs out and returns to login.
     */
    private fun exchangeTokens(token: Token, profile: Profile, region: String) {
        OsimCloudSdk.Instance.instance().toChinaEnvironment()

        vm.exchangeTokens(token,{
                Timber.i("Exchange Token successful")
                // resetLazy is called only after a successful exchange, before any profile request
                // to the China environment.
                OsimCloudSdk.Instance.instance().resetLazy()
                // This lambda's profile parameter shadows the function parameter only inside the
                // success callback; the error callback below still uses the profile passed in from
                // setRegion.
                vm.getProfile(false, { profile ->
                    vm.updateProfileRegion(profile, region,
                        {
                            initGuideFlow()
                            hideLoading()
                        }, {
                            initGuideFlow()
                            hideLoading()
                        })
                }, { error ->
                    if (error is UserProfileNotExistedException) {
                        if (OsimCloudSdk.Instance.instance().isLoginWithThirdParty()) {
                            vm.getThirdPartyUserAttributes({ initialProfile ->
                                OsimCloudSdk.Instance.instance().updateProfileRegion(initialProfile, region)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        initGuideFlow()
                                        hideLoading()
                                    }, {
                                        Timber.i("Fail to update region after token exchange success!")
                                        initGuideFlow()
                                        hideLoading()
                                    }).autoDispose()
                            }, {
                                initGuideFlow()
                                hideLoading()
                            })
                        } else {
                            // Here profile is the one handed in from setRegion, filled with the
                            // last sign-in email and phone before it is created with the region.
                            profile.email = OsimCloudSdk.Instance.instance().lastEmailSignIn()
                            profile.phoneCode = OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.code
                            profile.phoneNumber = OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.number
                            OsimCloudSdk.Instance.instance().updateProfileRegion(profile, region)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    initGuideFlow()
                                    hideLoading()
                                }, {
                                    Timber.i("Fail to update region after token exchange success!")
                                    initGuideFlow()
                                    hideLoading()
                                }).autoDispose()
                        }
                    } else {
                        // Errors other than a missing profile are tolerated and the guide opens.
                        initGuideFlow()
                        hideLoading()
                    }
                })
            },
            { //OnError exchangeTokens
                Timber.i(it)
                hideLoading()
                Timber.i("Exchange Token failed!")

                // The dialog's action logs out and shows the login page.
                showErrorDialog(it, getString(R.string.ok)) {
                    OsimCloudSdk.Instance.instance().logout()
                    coordinator.showLoginPage(true)
                }
            }
        )
    }

    /**
     * Only UDIVA3 and UDIVINEV2 get guide content; other types keep the layout as inflated.
     */
    private fun initPage() {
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

    /**
     * Internal so code outside this class in the module can call it. "scan_device_flow" gets a
     * sidebar toolbar and a search button gated by location checks; "sidebar_flow" gets a back
     * arrow, hides the checkbox and turns the button into Done, returning RESULT_OK. Any other
     * flow value wires nothing.
     */
    internal fun initGuideFlow() {
        when (flow) {
            "scan_device_flow" -> {
                initToolbarBinding(binding.toolbarLayout)
                val backIcon = AppCompatResources.getDrawable(this@PairingGuideActivity, com.quaritec.resources.R.drawable.ic_menu_sidebar)?.apply {
                    setTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(this@PairingGuideActivity, R.color.brown))
                    )
                }
                toolbar.navigationIcon = backIcon
                toolbar.setNavigationOnClickListener { coordinator.showSideBar() }

                binding.btnSearch.clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            // The permission step runs only when device location services are on;
                            // otherwise a dialog offers the system location settings.
                            isLocationServiceEnabled { isEnabled ->
                                if (isEnabled) {
                                    onRequestLocationPermission()
                                } else {
                                    createDialog(
                                        message = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                            com.quaritec.resources.R.string.turn_on_location_before_android_9
                                        } else {
                                            com.quaritec.resources.R.string.turn_on_location
                                        },
                                        positiveButton = ActionButton(com.quaritec.resources.R.string.open_settings) {
                                            val intent = Intent(
                                                Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                            )
                                            startActivity(intent)
                                        },
                                        negativeButton = ActionButton(com.quaritec.resources.R.string.cancel) {}
                                    ).show()
                                }
                            }
                        }
                // The checkbox needs no handler: its checked state is read only when permission is
                // confirmed and saved as guide_do_not_show.
                binding.pairingGuideDoNotShow.clicks()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {}
            }
            "sidebar_flow" -> {
                initToolbarBinding(binding.toolbarLayout)
                val backIcon = AppCompatResources.getDrawable(this@PairingGuideActivity, com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24)?.apply {
                    setTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(this@PairingGuideActivity, R.color.brown))
                    )
                }
                toolbar.navigationIcon = backIcon
                toolbar.setNavigationOnClickListener { finish() }
                binding.pairingGuideDoNotShow.hide()
                // In this flow the button only closes the guide and reports RESULT_OK to the
                // caller.
                binding.btnSearch.setText(R.string.done)
                binding.btnSearch.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
            }
        }
    }

    /**
     * UDIVA3 shows the manual image with two centred labels, the first bold, and keeps the
     * alternative container hidden.
     */
    private fun initUdiva3() {
        with(binding) {
            pairingGuideImage.setImageDrawable(getDrawable(R.drawable.user_manual))
            pairingGuideLabel1.text = getString(R.string.udiva3_pairing_instruction_1)
            pairingGuideLabel2.text = getString(R.string.udiva3_pairing_instruction_2)
            pairingGuideLabel1.gravity = Gravity.CENTER
            pairingGuideLabel1.typeface = Typeface.DEFAULT_BOLD
            pairingGuideLabel2.gravity = Gravity.CENTER
            pairingGuideLabel2.visibility = View.VISIBLE
            pairingGuideLabel2Cl.visibility = View.INVISIBLE
            btnSearch.text = getString(R.string.search_for_product)
        }
    }

    /**
     * UDIVINEV2 uses its own permission reason text and the second container in place of the plain
     * second label, the reverse of initUdiva3.
     */
    private fun initUdivinev2() {
        locationPermissionReasonResId = com.quaritec.resources.R.string.udivinev2_location_permission_reason

        with(binding) {
            pairingGuideImage.setImageDrawable(getDrawable(R.drawable.udivinev2_pairing_guide))
            pairingGuideLabel1.text = getString(R.string.udivinev2_pairing_instruction_1)
            pairingGuideLabel1.gravity = Gravity.CENTER
            pairingGuideLabel1.typeface = Typeface.DEFAULT
            pairingGuideLabel2.visibility = View.INVISIBLE
            pairingGuideLabel2Cl.visibility = View.VISIBLE
            title.text = getString(R.string.device_pairing_guide)
            btnSearch.text = getString(R.string.search_for_device)
        }
    }

    /**
     * EasyPermissions calls this method again once every permission requested with
     * REQUEST_CODE_LOCATION_PERMISSION is
     * granted, so the scan screen opens without a second tap. This relies on the forwarding in
     * onRequestPermissionsResult.
     */
    @AfterPermissionGranted(REQUEST_CODE_LOCATION_PERMISSION)
    private fun onRequestLocationPermission() {
        // With permission, the checkbox choice is saved and the coordinator opens scanning.
        // Without it, the reason dialog appears, and its Allow button asks the system again only
        // when at least one location permission is still missing.
        if (hasLocationPermission()) {
            settings.save("guide_do_not_show", binding.pairingGuideDoNotShow.isChecked)
            guide.showScanDeviceActivity()
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle(com.quaritec.resources.R.string.location_permission)
                .setMessage(locationPermissionReasonResId)
                .setPositiveButton(com.quaritec.resources.R.string.location_permission_allow) { dialog, which ->
                    if (permissions.any { permission ->
                            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                        }
                    ) {
                        requestPermissions(permissions, REQUEST_CODE_LOCATION_PERMISSION)
                    }
                }
                .setNegativeButton(com.quaritec.resources.R.string.location_permission_dont_allow) { dialogInterface, i -> }
                .show()
        }
    }

    /**
     * Forwarding to EasyPermissions dispatches the result to onPermissionsGranted or
     * onPermissionsDenied and re-runs the annotated method when all are granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A plain denial does nothing; only when a permission is permanently denied does a dialog
        // point the user to settings, since the system will not ask again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(this)
                .title(com.quaritec.resources.R.string.permission_title)
                .rationale(com.quaritec.resources.R.string.permission_location_warning)
                .positiveButtonText(com.quaritec.resources.R.string.settings)
                .build()
                .show()
        }
    }

    /**
     * The checkbox choice is saved here as well as in onRequestLocationPermission, which
     * EasyPermissions runs again after a grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        settings.save("guide_do_not_show", binding.pairingGuideDoNotShow.isChecked)
        Timber.i("Request Code : $requestCode | ${perms.joinToString()}")
    }

    override fun onRationaleAccepted(requestCode: Int) {
        Timber.i("Rationale accepted")
        // The app-details settings page for this package, where the user can grant location by
        // hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    override fun onRationaleDenied(requestCode: Int) {
        Timber.i("Rationale denied")
    }

    /**
     * Checks only fine location, the first entry in permissions.
     */
    private fun hasLocationPermission() =
        EasyPermissions.hasPermissions(this, permissions.first())

    companion object {
        // Adds no extras, so callers still need to put the "flow" String read by the flow
        // property.
        fun newIntent(context: Context): Intent {
            return Intent(context, PairingGuideActivity::class.java)
        }
    }
}
