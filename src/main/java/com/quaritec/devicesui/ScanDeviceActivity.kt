/*
 * Lists Bluetooth devices found by scanning next to registered ones and connects to whichever the
 * user picks through coordinator. For UDIVA3 a profile region step runs first: a stored
 * region_code is pushed to the profile, or the device locale decides the region, possibly moving
 * the cloud SDK to its China environment by a token exchange. Every path of that step sets
 * okToStartScan and tries to scan. A scan starts only when vm.isBluetoothEnabled is true and every
 * entry in permissions is granted; otherwise Bluetooth or permissions are requested, and the
 * launcher or EasyPermissions callbacks resume it.
 */
package com.quaritec.devicesui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Token
import com.quaritec.cloud.shared.exception.NoInternetConnectionException
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException
import com.quaritec.cloud.util.isGlobalEnvironment
import com.quaritec.components.common.UiStatus
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.core.data.Device
import com.quaritec.core.extensions.ActionButton
import com.quaritec.core.extensions.createDialog
import com.quaritec.core.extensions.distinctUntilChanged
import com.quaritec.core.extensions.isLocationServiceEnabled
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.removeSwipeLoading
import com.quaritec.core.extensions.view.show
import com.quaritec.devicesui.databinding.ActivityScanDeviceBinding
import com.quaritec.devicesui.extension.startPreScanQrActivity
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

private const val REQUEST_CODE_LOCATION_PERMISSION = 101

@AndroidEntryPoint
class ScanDeviceActivity : Hilt_ScanDeviceActivity(),
    EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Set when the permission request is made and cleared only by the settings button of the
     * denied-permission dialog. This keeps checkPermissions in onResume from asking again each
     * time the activity resumes, including after the permission dialog itself closes.
     */
    private var alreadyRequested = false

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, ScanDeviceActivity::class.java)
    }

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    /**
     * Stays false until the UDIVA3 region step finishes on one of its paths; other types set it at
     * once in onCreate. Until then onResume shows the Bluetooth state but neither requests
     * permissions nor scans.
     */
    internal var okToStartScan = false

    /**
     * Created on first access in onCreate; NONE skips locking because the binding is only used on
     * the main thread.
     */
    private val binding: ActivityScanDeviceBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityScanDeviceBinding.inflate(this.layoutInflater)
    }
    /**
     * vm owns the scan, the Bluetooth flag and the device streams; vmPairingGuide is used here
     * only for third-party user attributes.
     */
    private val vm: ScanDeviceViewModel by viewModels()
    private val vmPairingGuide: PairingGuideViewModel by viewModels()

    /**
     * Holds the flow chosen with the last picked device, and both branches of each picker set the
     * same value. bluetoothSpeakerRequestLauncher reads it to choose between the QR pre-scan
     * screen and the dashboard.
     */
    private var launchFlow: String = "need_registration_flow"
    /**
     * Used both to check and to request. On API 31 and above these are the Bluetooth scan and
     * connect permissions. Below that, both branches ask for fine and coarse location, so an API
     * 30 phone gets the location pair.
     */
    private var permissions: Array<String> =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
            else -> {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
        }

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started. A result counts as success when it is RESULT_OK or when the
     * adapter now reports enabled. The second check covers returning from the Bluetooth settings
     * screen opened on API 31+, whatever result code it gives. In every other case nothing changes
     * and the Bluetooth-disabled panel stays.
     */
    private var bluetoothRequestLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK ||
                getSystemService(BluetoothManager::class.java)?.adapter?.isEnabled == true
            ) {
                vm.isBluetoothEnabled = true
                // Update UI changes
                hideBluetoothDisabled()

                if (!hasLocationPermission()) {
                    // Leaves the callback right after asking for permissions; once they are
                    // granted, the scan starts from onRequestLocationPermission.
                    return@registerForActivityResult onRequestLocationPermission()
                } else {
                    // Start scanning for devices
                    vm.startScan()
                }
            }
        }

    /**
     * Handed to coordinator.establishConnection for non-UDIVA3 devices; the result code is
     * ignored, and only launchFlow picks the next screen.
     */
    private var bluetoothSpeakerRequestLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (launchFlow) {
                /**
                 * speaker pairing -> complete pairing -> ...
                 */
                "need_registration_flow" -> {
                    startPreScanQrActivity()
                }

                /**
                 * speaker pairing -> complete pairing -> showDashboard...
                 */
                else -> {
                    coordinator.showDashboard()
                }
            }
        }

    /**
     * Tapping a scanned device stops scanning and then connects with need_registration_flow. Only
     * non-UDIVA3 types pass the launcher, so only their pairing result can reach
     * bluetoothSpeakerRequestLauncher.
     */
    private val scanDeviceListAdapter = DeviceAdapter {
        vm.stopScan()

        when (applicationInformation.type) {
            ApplicationType.UDIVA3 -> {
                launchFlow = "need_registration_flow"
                coordinator.establishConnection(
                    device = it,
                    flow = "need_registration_flow"
                )
            }

            else -> {
                launchFlow = "need_registration_flow"
                coordinator.establishConnection(
                    device = it,
                    flow = "need_registration_flow",
                    launcher = bluetoothSpeakerRequestLauncher
                )
            }
        }
    }

    /**
     * Works like the scanned list but uses dashboard_flow for registered devices; the remove
     * action only opens a confirmation dialog.
     */
    private val registeredDeviceAdapter = RegisteredDeviceAdapter(
        selected = {
            vm.stopScan()

            when (applicationInformation.type) {
                ApplicationType.UDIVA3 -> {
                    launchFlow = "dashboard_flow"
                    coordinator.establishConnection(
                        device = it,
                        flow = "dashboard_flow"
                    )
                }

                else -> {
                    launchFlow = "dashboard_flow"
                    coordinator.establishConnection(
                        device = it,
                        flow = "dashboard_flow",
                        launcher = bluetoothSpeakerRequestLauncher
                    )
                }
            }
        },
        removeDevice = {
            onShowRemoveDeviceDialog(it)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)

        // Runs first so both lists and all button listeners exist before any scan result or status
        // can arrive.
        initPage()

        if (applicationInformation.type == ApplicationType.UDIVA3) {
            Timber.i("region: ${settings["region_code", ""]}")
            // An empty stored region_code means no region has been saved yet, so setRegion takes
            // it from the device locale; otherwise initGetProfile pushes the saved one.
            if (settings["region_code", ""].toString().isEmpty()) {
                intGetProfileSetRegion()
            } else {
                initGetProfile()
            }
        } else {
            // Other types have no region step and go straight to the observers and the scan.
            okToStartScan = true
            initStatus()
            requestLocationPermissionOrStartScan()
        }
    }

    /**
     * Fetches the profile and hands it to setRegion. When no profile exists, one is built from
     * third-party attributes or from the last email and phone sign-in. Timeouts, a missing
     * connection and an unknown host show an error dialog whose action runs this whole method
     * again. Any other failure continues with an empty Profile.
     */
    private fun intGetProfileSetRegion() {
        val profile = Profile()

        vm.getProfile(onSuccess = {
            setRegion(it)
        }, onFailed = {
            when (it) {
                is UserProfileNotExistedException -> {
                    // Third-party logins take their profile from user attributes instead of the
                    // last sign-in details.
                    if (OsimCloudSdk.Instance.instance().isLoginWithThirdParty()) {
                        vmPairingGuide.getThirdPartyUserAttributes({ profile ->
                            setRegion(profile)
                        }, {
                            // A failure to read third-party attributes still continues with the
                            // empty profile.
                            setRegion(profile)
                        })
                    } else {
                        profile.email = OsimCloudSdk.Instance.instance().lastEmailSignIn()
                        // lastMobileNumberSignIn is read twice; a null result leaves both code and
                        // number null.
                        profile.phoneCode =
                            OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.code
                        profile.phoneNumber =
                            OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.number

                        setRegion(profile)
                    }
                }
                is SocketTimeoutException -> {
                    showErrorDialog(it, onAction = {
                        intGetProfileSetRegion()
                    })
                }
                is NoInternetConnectionException -> {
                    showErrorDialog(it, onAction = {
                        intGetProfileSetRegion()
                    })
                }
                is UnknownHostException -> {
                    showErrorDialog(it, onAction = {
                        intGetProfileSetRegion()
                    })
                }
                else -> {
                    setRegion(profile)
                }
            }
        })
    }

    /**
     * Used by pull-to-refresh. The profile fetch must succeed before the scan restarts. Every kind
     * of failure shows a dialog whose action tries again, so no scan starts until the fetch works.
     */
    private fun rescan() {
        vm.getProfile(onSuccess = {
            vm.startScan()
        }, onFailed = {
            when (it) {
                is SocketTimeoutException -> {
                    showErrorDialog(it, onAction = {
                        rescan()
                    })
                }
                is NoInternetConnectionException -> {
                    showErrorDialog(it, onAction = {
                        rescan()
                    })
                }
                is UnknownHostException -> {
                    showErrorDialog(it, onAction = {
                        rescan()
                    })
                }
                else -> showErrorDialog(it, onAction = {
                    rescan()
                })
            }
        })
    }

    /**
     * Used when a region is already stored. A fetched profile needs no change, so scanning starts
     * at once. A missing profile gets the stored region through updateProfileRegion, and both
     * outcomes of that update continue to the scan. Network failures retry this method from an
     * error dialog; any other failure is logged and scanning starts anyway.
     */
    private fun initGetProfile() {
        vm.getProfile(onSuccess = {
            initStatus()
            requestLocationPermissionOrStartScan()
            okToStartScan = true
        }, onFailed = {
            when (it) {
                is UserProfileNotExistedException -> {
                    if (OsimCloudSdk.Instance.instance().isLoginWithThirdParty()) {
                        vmPairingGuide.getThirdPartyUserAttributes({ profile ->
                            OsimCloudSdk.Instance.instance()
                                    .updateProfileRegion(
                                        profile,
                                        settings["region_code", ""].toString()
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        initStatus()
                                        requestLocationPermissionOrStartScan()
                                        okToStartScan = true
                                    }, object : Consumer<Throwable> {
                                        override fun accept(it: Throwable) {
                                            Timber.i("Fail to update region after token exchange success!")
                                            initStatus()
                                            requestLocationPermissionOrStartScan()
                                            okToStartScan = true
                                        }
                                    }).autoDispose()
                        }, {
                            initStatus()
                            requestLocationPermissionOrStartScan()
                            okToStartScan = true
                        })
                    } else {
                        // Built from the last email and phone sign-in, as in
                        // intGetProfileSetRegion.
                        val profile = Profile()
                        profile.email = OsimCloudSdk.Instance.instance().lastEmailSignIn()
                        profile.phoneCode =
                            OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.code
                        profile.phoneNumber =
                            OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.number

                        OsimCloudSdk.Instance.instance()
                                .updateProfileRegion(profile, settings["region_code", ""].toString())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    initStatus()
                                    requestLocationPermissionOrStartScan()
                                    okToStartScan = true
                                }, object : Consumer<Throwable> {
                                    override fun accept(it: Throwable) {
                                        Timber.i("Fail to update region after token exchange success!")
                                        initStatus()
                                        requestLocationPermissionOrStartScan()
                                        okToStartScan = true
                                    }
                                }).autoDispose()
                    }
                }
                is SocketTimeoutException -> {
                    showErrorDialog(it, onAction = {
                        initGetProfile()
                    })
                }
                is NoInternetConnectionException -> {
                    showErrorDialog(it, onAction = {
                        initGetProfile()
                    })
                }
                is UnknownHostException -> {
                    showErrorDialog(it, onAction = {
                        initGetProfile()
                    })
                }
                else -> {
                    Timber.i(">>> $it")
                    initStatus()
                    requestLocationPermissionOrStartScan()
                    okToStartScan = true
                }
            }
        })
    }

    /**
     * The region comes from the device locale's country and is saved before any network call, so
     * the next launch takes the initGetProfile path even if this attempt fails. For example, a US
     * locale gives US, switches the SDK to its global environment and updates only the region. CN
     * either exchanges tokens, when the SDK is still global, or updates the region in place. An
     * empty country code also takes the else branch.
     */
    private fun setRegion(profile: Profile) {
        val appRegionCode = Locale.getDefault().country
        settings.save("region_code", appRegionCode)

        when (appRegionCode) {
            "CN" -> {
                when {
                    // A refresh token is fetched on the io scheduler and exchanged only while the
                    // SDK is still global. If the token cannot be fetched, the dialog's button
                    // logs the user out and opens the login page.
                    OsimCloudSdk.Instance.instance().environment.isGlobalEnvironment() -> {
                        /** Exchange token if the environment is different **/
                        Timber.i("Prepare to exchange token")
                        OsimCloudSdk.Instance.instance().requireRefreshToken()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    exchangeTokens(it, profile, appRegionCode)
                                }, object : Consumer<Throwable> {
                                    override fun accept(it: Throwable) {
                                        Timber.i(it)

                                        showErrorDialog(
                                            it,
                                            getString(R.string.ok),
                                            {
                                                OsimCloudSdk.Instance.instance().logout()
                                                coordinator.showLoginPage(true)
                                            }
                                        )
                                    }
                                }).autoDispose()
                    }
                    else -> {
                        // Both callbacks do the same thing, so a failed region update still leads
                        // to scanning.
                        vm.updateProfileRegionOnly(profile, appRegionCode, {
                            initStatus()
                            hideLoading()
                            requestLocationPermissionOrStartScan()

                            okToStartScan = true
                        }, {
                            initStatus()
                            hideLoading()
                            requestLocationPermissionOrStartScan()

                            okToStartScan = true
                        })
                    }
                }
            }
            else -> {
                OsimCloudSdk.Instance.instance().toGlobalEnvironment()

                vm.updateProfileRegionOnly(profile, appRegionCode, {
                    initStatus()
                    hideLoading()
                    requestLocationPermissionOrStartScan()

                    okToStartScan = true
                }, {
                    initStatus()
                    hideLoading()
                    requestLocationPermissionOrStartScan()

                    okToStartScan = true
                })
            }
        }
    }

    /**
     * Called only from setRegion, for a CN locale while the SDK was global. The SDK is put in its
     * China environment and the refresh token is exchanged. On success the profile is fetched
     * again and its region set to the given one. A failed exchange hides loading, and the error
     * dialog's button logs the user out and opens the login page.
     */
    @SuppressLint("CheckResult")
    private fun exchangeTokens(token: Token, profile: Profile, region: String) {
        OsimCloudSdk.Instance.instance().toChinaEnvironment()
        vm.exchangeTokens(token, {
            OsimCloudSdk.Instance.instance().resetLazy()
            // Inside this lambda the fetched profile shadows the parameter; in the failure branch
            // below, profile refers to the parameter again, and that is the object filled in.
            vm.getProfile(onSuccess = { profile ->
                vm.updateProfileRegionOnly(profile, region, {
                    initStatus()
                    hideLoading()
                    requestLocationPermissionOrStartScan()

                    okToStartScan = true
                }, {
                    initStatus()
                    hideLoading()
                    requestLocationPermissionOrStartScan()

                    okToStartScan = true
                })
            }, onFailed = {
                when (it) {
                    is UserProfileNotExistedException -> {
                        // A missing profile is handled as in initGetProfile, but with the region
                        // passed in and the loading indicator hidden on each path.
                        if (OsimCloudSdk.Instance.instance().isLoginWithThirdParty()) {
                            vmPairingGuide.getThirdPartyUserAttributes({ profile ->
                                OsimCloudSdk.Instance.instance()
                                        .updateProfileRegion(profile, region)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            initStatus()
                                            hideLoading()
                                            requestLocationPermissionOrStartScan()

                                            okToStartScan = true
                                        }, object : Consumer<Throwable> {
                                            override fun accept(it: Throwable) {
                                                Timber.i("Fail to update region after token exchange success!")
                                                initStatus()
                                                hideLoading()
                                                requestLocationPermissionOrStartScan()

                                                okToStartScan = true
                                            }
                                        }).autoDispose()
                            }, {
                                initStatus()
                                hideLoading()
                                requestLocationPermissionOrStartScan()

                                okToStartScan = true
                            })
                        } else {
                            profile.email = OsimCloudSdk.Instance.instance().lastEmailSignIn()
                            profile.phoneCode =
                                OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.code
                            profile.phoneNumber =
                                OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.number

                            OsimCloudSdk.Instance.instance()
                                    .updateProfileRegion(profile, region)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        initStatus()
                                        hideLoading()
                                        requestLocationPermissionOrStartScan()

                                        okToStartScan = true
                                    }, object : Consumer<Throwable> {
                                        override fun accept(it: Throwable) {
                                            Timber.i("Fail to update region after token exchange success!")
                                            initStatus()
                                            hideLoading()
                                            requestLocationPermissionOrStartScan()

                                            okToStartScan = true
                                        }
                                    }).autoDispose()
                        }
                    }
                    else -> {
                        // Any other failure, network ones included, continues to scanning without
                        // a retry dialog.
                        initStatus()
                        hideLoading()
                        requestLocationPermissionOrStartScan()

                        okToStartScan = true
                    }
                }
            })
        }, {
            hideLoading()
            showErrorDialog(it, getString(R.string.ok), {
                OsimCloudSdk.Instance.instance().logout()
                coordinator.showLoginPage(true)
            })
        })
    }

    /**
     * Runs on every return to the screen, including from the location settings and Bluetooth
     * screens this activity opens. The location service must be on before permissions are checked,
     * whatever the SDK level. If it is off, a dialog offers to open the location settings, with
     * different wording below Android 9.
     */
    override fun onResume() {
        super.onResume()

        Timber.i("onResume!")

        this@ScanDeviceActivity.isLocationServiceEnabled {
            if (it) {
                checkPermissions()
            } else {
                createDialog(
                    message = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        com.quaritec.resources.R.string.turn_on_location_before_android_9
                    } else {
                        com.quaritec.resources.R.string.turn_on_location
                    },
                    positiveButton = ActionButton(com.quaritec.resources.R.string.open_settings) {
                        this@ScanDeviceActivity.startActivity(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        )
                    },

                    negativeButton = ActionButton(com.quaritec.resources.R.string.cancel) {},
                ).show()
            }
        }
    }

    /**
     * Whenever vm.isBluetoothEnabled is false, hides the other panels and shows the
     * Bluetooth-disabled one. A permission request or a scan follows only after the region step
     * has finished and no request has been made yet.
     */
    private fun checkPermissions() {
        if (!vm.isBluetoothEnabled) {
            hideNoDevicesFound()
            hideDevices()
            hideSearchingDevices()

            // Update UI changes
            showBluetoothDisabled()
        } else {
            hideBluetoothDisabled()
        }

        if (okToStartScan && !alreadyRequested) {
            requestLocationPermissionOrStartScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops scanning so it does not outlive the screen.
        vm.stopScan()
    }

    /**
     * Each call adds new observers tied to this activity's lifecycle, so a second call would make
     * every status be handled twice.
     */
    internal fun initStatus() {
        vm.scannedUiStatus.distinctUntilChanged().observe(this) {
            when (it) {
                // While scanning, only the searching indicator is visible, and the pull-to-refresh
                // container is hidden as well.
                ScanDeviceUiStatus.SCANNING -> {
                    binding.scanDevicePullToRefresh.gone()
                    hideBluetoothDisabled()
                    hideNoDevicesFound()
                    hideDevices()

                    showSearchingDevices()
                }
                ScanDeviceUiStatus.TIMEOUT -> {
                    binding.scanDevicePullToRefresh.show()
                    // Clears any refresh spinner a pull-to-refresh left running.
                    binding.swipeRefreshLayout.isRefreshing = false
                    hideSearchingDevices()

                    // For example, with no registered devices and two scanned ones,
                    // showDevices(false, true) shows the scanned list and its label without the
                    // divider. The no-devices panel appears only when both adapters are empty.
                    if (scanDeviceListAdapter.itemCount <= 0 &&
                        registeredDeviceAdapter.itemCount <= 0
                    ) {
                        hideDevices()
                        showNoDevicesFound()
                    } else {
                        showDevices(
                            registeredDeviceAdapter.itemCount > 0,
                            scanDeviceListAdapter.itemCount > 0
                        )
                    }
                }
                // Results have arrived, so the lists are shown with whatever each adapter holds at
                // this moment.
                ScanDeviceUiStatus.DEVICE_FOUND -> {
                    hideSearchingDevices()
                    showDevices(
                        registeredDeviceAdapter.itemCount > 0,
                        scanDeviceListAdapter.itemCount > 0
                    )
                }
            }
        }

        // Any status other than LOADING hides the loading indicator.
        vm.uiStatus.observe(this) {
            when (it) {
                UiStatus.LOADING -> showLoading()
                else -> hideLoading()
            }
        }

        vm.errorStatus.observe(this) {
            showErrorDialog(it)
        }

        // The retry clears both lists and restarts scanning directly, without the profile fetch
        // that pull-to-refresh does.
        vm.scanError.observe(this) {
            showErrorDialog(it, onAction = {
                scanDeviceListAdapter.clear()
                registeredDeviceAdapter.clear()
                vm.stopScan()

                vm.startScan()
            })
        }

        vm.device.observe(this) {
            Timber.i("Device : $it")
            scanDeviceListAdapter.addDevice(it)
        }

        vm.savedDevice.observe(this) {
            Timber.i("Saved Device : $it")
            // A scan result that arrives after its chair was removed does not bring it back.
            if (synchronized(vm.registeredDevices) { vm.registeredDevices.contains(it) }) {
                registeredDeviceAdapter.addDevice(it)
            }
        }

        // When the registered list is empty everything is added; otherwise only devices with an
        // unseen bluetoothCdcSn are appended.
        vm.savedDevices.observe(this) {
            Timber.i("Saved Devices : $it")
            registeredDeviceAdapter.addDevices(it)
        }
    }

    private fun initPage() {
        binding.toolbarLayout.apply {
            initToolbarBinding(this)

            // The sidebar icon is tinted brown; a null drawable leaves the toolbar without a
            // navigation icon.
            val drawable = AppCompatResources.getDrawable(
                this@ScanDeviceActivity,
                com.quaritec.resources.R.drawable.ic_menu_sidebar
            )?.apply {
                setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@ScanDeviceActivity,
                            R.color.brown
                        )
                    )
                )
            }

            toolbar.navigationIcon = drawable

            toolbar.setNavigationOnClickListener {
                coordinator.showSideBar()
            }
        }

        binding.swipeRefreshLayout.removeSwipeLoading()

        binding.scanDeviceList.apply {
            adapter = scanDeviceListAdapter
            setHasFixedSize(true)
        }

        binding.registeredDeviceList.apply {
            adapter = registeredDeviceAdapter
            setHasFixedSize(true)
        }

        // Pull-to-refresh empties both lists and stops the scan before rescan, so devices from the
        // previous scan do not stay listed.
        binding.swipeRefreshLayout.setOnRefreshListener {
            scanDeviceListAdapter.clear()
            registeredDeviceAdapter.clear()
            vm.stopScan()

            rescan()
        }

        // Taps within 500 ms of the first are dropped, so a double tap opens only one screen.
        binding.bluetoothDisabled.btnTryAgain.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    Timber.d("Bluetooth disabled!")

                    val bluetoothManager = getSystemService(BluetoothManager::class.java)
                    val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter

                    // On a device with no Bluetooth adapter the tap does nothing.
                    if (bluetoothAdapter != null) {
                        vm.isBluetoothEnabled = bluetoothAdapter.isEnabled
                        // The adapter state is read again on each tap, since Bluetooth may have
                        // been turned on elsewhere. When it is on, the button goes straight to the
                        // permission step.
                        if (!vm.isBluetoothEnabled) {
                            // From Android 12 on, open the Bluetooth settings instead of the enable request
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                bluetoothRequestLauncher.launch(
                                    Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                                )
                            } else {
                                bluetoothRequestLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                            }
                        } else {
                            onRequestLocationPermission()
                        }
                    }
                }.autoDispose()

        // Both no-devices buttons restart scanning directly, with the same 500 ms throttle and no
        // profile fetch.
        binding.noDeviceFound.btnTryAgain.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    vm.startScan()
                }.autoDispose()

        binding.udivinev2NoDeviceFound.btnTryAgain.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    vm.startScan()
                }.autoDispose()
    }

    /**
     * The message is formatted with device.id, and nothing is removed unless the user confirms.
     */
    private fun onShowRemoveDeviceDialog(device: Device) {
        AlertDialog.Builder(this)
            .setMessage(getString(com.quaritec.resources.R.string.remove_device, device.id))
            .setPositiveButton(com.quaritec.resources.R.string.remove) { dialog, _ ->
                dialog.dismiss()
                removeDevice(device)
            }
            .setNegativeButton(com.quaritec.resources.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    /**
     * On success, scanning restarts with an emptied registered list, which is rebuilt from the
     * view model's saved-device results; the scanned list is left as it is. A failure only shows
     * the error.
     */
    private fun removeDevice(device: Device) {
        vm.removeDevice(device, {
            vm.stopScan()
            registeredDeviceAdapter.clear()
            vm.startScan()
        }, {
            showErrorDialog(it)
        })
    }

    /**
     * The divider appears only when both lists are visible. (true, true) shows both lists and the
     * divider, (true, false) only the registered list, and (false, false) leaves just the
     * container.
     */
    private fun showDevices(showRegisteredDevice: Boolean, showScannedDevice: Boolean) {
        binding.nestedDeviceList.show()

        if (showRegisteredDevice) {
            binding.registeredDeviceList.show()
        } else {
            binding.registeredDeviceList.gone()
        }

        if (showScannedDevice) {
            if (showRegisteredDevice) {
                binding.scanDeviceListDivider.show()
            } else {
                binding.scanDeviceListDivider.gone()
            }

            binding.scanDeviceListLabel.show()
            binding.scanDeviceList.show()
        } else {
            binding.scanDeviceListDivider.gone()
            binding.scanDeviceListLabel.gone()
            binding.scanDeviceList.gone()
        }
    }

    private fun hideDevices() {
        binding.nestedDeviceList.gone()
    }

    private fun showSearchingDevices() {
        binding.searchForDevicesLoading.root.show()
    }

    private fun hideSearchingDevices() {
        binding.searchForDevicesLoading.root.gone()
    }

    private fun showNoDevicesFound() {
        // Only UDIVA3 and UDIVINEV2 have a no-devices panel; other types show neither.
        when (applicationInformation.type) {
            ApplicationType.UDIVA3 -> {
                binding.noDeviceFound.root.show()
                binding.udivinev2NoDeviceFound.root.gone()
            }
            ApplicationType.UDIVINEV2 -> {
                binding.udivinev2NoDeviceFound.root.show()
                binding.noDeviceFound.root.gone()
            }
            else -> {}
        }
    }

    private fun hideNoDevicesFound() {
        binding.noDeviceFound.root.gone()
        binding.udivinev2NoDeviceFound.root.gone()
    }

    private fun showDivinev2NoDevicesFound() {
        binding.udivinev2NoDeviceFound.root.show()
    }

    private fun hideDivinev2NoDevicesFound() {
        binding.udivinev2NoDeviceFound.root.gone()
    }

    private fun showBluetoothDisabled() {
        binding.bluetoothDisabled.root.show()
    }

    private fun hideBluetoothDisabled() {
        binding.bluetoothDisabled.root.gone()
    }

    /**
     * Does nothing while Bluetooth is off; the Bluetooth-disabled panel's button is then the way
     * back into the permission step.
     */
    internal fun requestLocationPermissionOrStartScan() {
        if (vm.isBluetoothEnabled) {
            onRequestLocationPermission()
        }
    }

    /**
     * REQUEST_CODE_LOCATION_PERMISSION matches the codes passed to requestPermissions below. After a grant with
     * that code, EasyPermissions calls this method again, and it then starts the scan.
     */
    @AfterPermissionGranted(REQUEST_CODE_LOCATION_PERMISSION)
    private fun onRequestLocationPermission() {
        // Checks every entry of permissions, which on API 31+ are the Bluetooth ones. The request
        // goes through the activity's own requestPermissions, and its result reaches
        // EasyPermissions through onRequestPermissionsResult.
        if (hasLocationPermission()) {
            Timber.i("Starting scan...")

            // Start scanning for devices
            vm.startScan()
        } else {
            alreadyRequested = true

            // One request asks for all of them, so the system shows them together.
            requestPermissions(permissions, REQUEST_CODE_LOCATION_PERMISSION)
        }
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        Timber.i("Got permission results")

        // Forwarded to EasyPermissions so that onPermissionsGranted, onPermissionsDenied and the
        // @AfterPermissionGranted(REQUEST_CODE_LOCATION_PERMISSION) method are called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * If any of the permissions was denied with don't-ask-again, the settings dialog opens,
     * because the system will not show the request again; a plain denial closes the screen.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Timber.i("onPermissionsDenied...")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showAppDetailsSettingsDialog()
        } else {
            finish()
        }
    }

    @SuppressLint("NewApi")
    private fun showAppDetailsSettingsDialog() {
        // The dialog cannot be cancelled, so the user must choose. Settings clears
        // alreadyRequested, which lets onResume request again or start scanning after the user
        // returns; cancel closes the screen.
        createDialog(
            title = com.quaritec.resources.R.string.permission_title,
            message = com.quaritec.resources.R.string.permission_location_warning,
            positiveButton = ActionButton(
                text = com.quaritec.resources.R.string.settings,
                action = {
                    alreadyRequested = false
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                },
            ),
            negativeButton = ActionButton(
                text = com.quaritec.resources.R.string.cancel,
                action = { finish() },
            ),
        ).apply {
            setCancelable(false)
        }.show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Timber.i("Request Code : $requestCode | ${perms.joinToString()}")
    }

    /**
     * Opens this app's details page as the settings dialog does, but leaves alreadyRequested
     * unchanged.
     */
    override fun onRationaleAccepted(requestCode: Int) {
        Timber.i("Rationale accepted")

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * Only logs; the screen stays as it is.
     */
    override fun onRationaleDenied(requestCode: Int) {
        Timber.i("Rationale denied")
    }

    /**
     * True only when every entry of permissions is granted; one missing permission means a new
     * request for all of them.
     */
    @SuppressLint("NewApi")
    private fun hasLocationPermission() =
        EasyPermissions.hasPermissions(this, *permissions)

}
