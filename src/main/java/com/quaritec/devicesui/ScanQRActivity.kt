/*
 * Shows a camera scanner that reads QR and Code 39 codes, checks each scanned text through the
 * view model and registers the device when the code is valid. The scanner is set up only after the
 * camera permission is held. onCreate asks for it, and a granted result runs
 * onRequestCameraPermission again through the AfterPermissionGranted annotation, which then calls
 * initScanner. Scanning pauses as soon as a code is read. It resumes only when the user dismisses
 * an invalid-code or error dialog, so one code is handled at a time. onResume and onPause pass the
 * activity lifecycle on to the scanner.
 */
package com.quaritec.devicesui

import android.Manifest.permission.CAMERA
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.net.Uri.fromParts
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat.checkSelfPermission
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.integration.android.IntentIntegrator
import com.jakewharton.rxbinding4.view.clicks
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.quaritec.bluetoothclient.RxBluetoothService
import com.quaritec.bluetoothclient.RxBtClient
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.wordAsUnderline
import com.quaritec.devicesui.databinding.ActivityScanQrBinding
import com.quaritec.devicesui.extension.startInputProductNumberActivity
import com.quaritec.devicesui.extension.startProductRegisterSuccessActivity
import com.quaritec.devicesui.extension.startQrCodeLocatorActivity
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.annotations.AfterPermissionGranted
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The requestPermissions call and the AfterPermissionGranted annotation share this code, so a
 * granted result is routed back to onRequestCameraPermission.
 */
private const val REQUEST_CODE_CAMERA_PERMISSION = 100

@AndroidEntryPoint
class ScanQRActivity : Hilt_ScanQRActivity(), EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ScanQRActivity::class.java)
    }

    /**
     * Becomes true once initScanner has finished configuring the scanner.
     */
    private var isScannerInitialize = false

    @Inject
    lateinit var rxBtClient: RxBtClient

    /**
     * Inflated on first access without synchronization, so that first access must happen on the
     * main thread, as onCreate does.
     */
    private val binding: ActivityScanQrBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityScanQrBinding.inflate(layoutInflater)
    }

    private val vm: ScanQRViewModel by viewModels()

    /**
     * Registered with decodeContinuous in initScanner, so it receives every decoded barcode until
     * the scanner is paused.
     */
    private val callback = object : BarcodeCallback {
        @SuppressLint("MissingPermission")
        override fun barcodeResult(result: BarcodeResult) {
            // A result with null text is ignored. Pausing first stops further results from
            // arriving while validation and registration are running.
            result.text?.also {
                binding.scanner.pause()
                vm.isValidQrCode(it) { isValid ->
                    if (isValid) {
                        // The loading indicator is not cancellable, so the user cannot dismiss it
                        // while registration is in progress.
                        showLoading(cancellable = false)
                        // On success the scanner stays paused because the success screen takes
                        // over. On failure, the error dialog's action resumes scanning.
                        vm.registerDevice(
                            productSn = it,
                            onSuccess = {
                                hideLoading()
                                startProductRegisterSuccessActivity()
                            },
                            onFailed = { message ->
                                hideLoading()
                                showErrorDialog(error = message) {
                                    binding.scanner.resume()
                                }
                            }
                        )
                    } else {
                        // The dialog is not cancellable, so its OK button is the only way back to
                        // scanning, and that button resumes the scanner.
                        FloatingDialogFragment(
                            FloatingDialogBuilder(
                                icon = com.quaritec.resources.R.drawable.ic_invalid_qr_code,
                                title = R.string.invalid_qr_code,
                                description = com.quaritec.resources.R.string.invalid_qr_code_message,
                                cancellable = false,
                                singleButton = FloatingAction(R.string.ok) {
                                    binding.scanner.resume()
                                }
                            )
                        ).show(this@ScanQRActivity)
                    }
                }
            }
        }

        // Candidate points are ignored, so nothing is drawn while a code is being located.
        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
        // If the permission is already held, the scanner is configured immediately. Otherwise the
        // system prompt is shown.
        onRequestCameraPermission()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        toolbar.apply {
            navigationIcon = AppCompatResources.getDrawable(
                this@ScanQRActivity,
                com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24
            )?.apply {
                setTint(Color.BLACK)
            }
            setNavigationOnClickListener { finish() }
        }

        binding.apply {
            btnInputProductNumber.apply {
                text = text.wordAsUnderline()
            }

            btnViewQrCodeLocation.setOnClickListener {
                startQrCodeLocatorActivity()
            }

            btnInputProductNumber.setOnClickListener {
                startInputProductNumberActivity()
            }

            // A tap on the scanner area asks for the permission again when it is missing.
            // throttleFirst keeps only the first tap in each 500 ms window, so rapid taps do not
            // stack requests.
            scanner.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (!hasCameraPermission())
                        onRequestCameraPermission()
                }

        }
    }

    private fun initScanner() {
        // Only these two formats are decoded, and every other barcode type is skipped.
        binding.scanner.barcodeView.decoderFactory =
            DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39))
        binding.scanner.apply {
            statusView.gone()
            viewFinder.setLaserVisibility(false)
            decodeContinuous(callback)
            // Applies scanner settings from a scan intent built by IntentIntegrator that carries
            // the SCAN_TYPE extra.
            initializeFromIntent(IntentIntegrator(this@ScanQRActivity).apply {
                addExtra("SCAN_TYPE", 2)
            }.createScanIntent())
            // Clears any status text, together with hiding the status view above.
            setStatusText(null)
        }
        isScannerInitialize = true
    }

    override fun onResume() {
        super.onResume()
        binding.scanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.scanner.pause()
    }

    @SuppressLint("MissingPermission")
    private fun forceDisconnect() {
        // The Bluetooth service is stopped before the client connection is closed, and only while
        // a connection is open.
        if (rxBtClient.isConnected()) {
            stopService(Intent(this, RxBluetoothService::class.java))
            rxBtClient.closeConnection()
        }
    }

    @AfterPermissionGranted(REQUEST_CODE_CAMERA_PERMISSION)
    private fun onRequestCameraPermission() {
        if (hasCameraPermission()) {
            initScanner()
        } else {
            // The platform check is repeated before the system prompt is requested with the shared
            // request code.
            if (checkSelfPermission(this, CAMERA) != PERMISSION_GRANTED)
                requestPermissions(arrayOf(CAMERA), REQUEST_CODE_CAMERA_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied. It also re-runs the method annotated with AfterPermissionGranted
        // when the permission was granted.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Without a call to super, the system back action does not close this screen. The toolbar's
     * navigation icon, which calls finish, is the way out.
     */
    override fun onBackPressed() {
        // Do nothing ...
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial opens the settings dialog. After an ordinary denial nothing
        // happens, and a tap on the scanner asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Timber.i("Request Code : $requestCode | ${perms.joinToString()}")
    }

    override fun onRationaleAccepted(requestCode: Int) {
        Timber.i("Rationale accepted")
        // Opens the system details page for this app's own package, where the user can grant the
        // camera permission by hand.
        Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = fromParts("package", packageName, null)
        }.also {
            startActivity(it)
        }
    }

    override fun onRationaleDenied(requestCode: Int) {
        Timber.i("Rationale denied")
    }

    /**
     * Delegates to EasyPermissions so that it matches the check used when its callbacks are
     * dispatched.
     */
    private fun hasCameraPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            this,
            CAMERA
        )
    }
}
