/*
 * Robolectric tests walk the product-registration flow: the pre-registration screen, the QR
 * scanner, the invalid-code dialog, the QR locator, manual serial entry and the success screen's
 * Continue. Each test gets a freshly signed-in user from DevicesTestBase. The tests drive the
 * screens, then wait on the main looper until the server's account or the shared settings show the
 * result. Screens are launched directly or from the intent the previous screen started, which
 * awaitStarted consumes from the application's started-activity queue.
 */
package com.quaritec.devicesui

import android.Manifest
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.core.data.Device
import com.quaritec.udiva3.di.module.AppConfigurationModule
import com.quaritec.udiva3.ui.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import com.google.zxing.client.android.R as ZxingR

@RunWith(RobolectricTestRunner::class)
class DevicesRegistrationTest : DevicesTestBase() {

    /**
     * This serial is both the decoded QR text and the typed value, and success means it appears as
     * a key in the account's devices map.
     */
    private val serial = "SN8211A-12-123456"
    /**
     * This is the chair's Bluetooth id: the pre-registration screen shows it, and Continue must
     * write it into the product's blueToothCDCSN on the server.
     */
    private val chairId = "uDiva3-0042"

    @Before
    fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

    /** Hands a decoded code to the barcode view as its decoder thread does for a camera frame. */
    private fun decode(scanner: DecoratedBarcodeView, text: String) {
        // Reads the private resultHandler of the inner BarcodeView by reflection; if the library
        // renames that field, this fails before any message is sent.
        val handler = ReflectionHelpers.getField<android.os.Handler>(scanner.barcodeView, "resultHandler")
        // The message carries zxing_decode_succeeded with a QR Result that has only text, with no
        // raw bytes, points or source image. sendToTarget only queues it, so the screen sees the
        // code once the tests' await runs the main looper.
        Message.obtain(handler, ZxingR.id.zxing_decode_succeeded, BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
    }

    // the pre-registration screen shows the paired chair and opens the QR scanner
    @Test
    fun preRegistrationShowsChairAndOpensScanner() {
        // The value is set through a first activity, but the check reads a second launch, so it
        // passes only if deviceInformation outlives one activity instance.
        launch(PreScanQRActivity::class.java).get().deviceInformation.connectedBluetoothCDC = chairId
        val pre = launch(PreScanQRActivity::class.java).get()
        assertEquals(chairId, pre.find<TextView>(R.id.device_bt_id).text.toString())
        assertEquals(pre.getString(R.string.device_name), pre.find<TextView>(R.id.device_name).text)
        // awaitStarted polls and consumes started intents until one targets ScanQRActivity,
        // failing after the await timeout.
        pre.find<View>(R.id.btn_scan_product_qr).performClick()
        awaitStarted(ScanQRActivity::class.java)
    }

    // a product QR code read by the camera registers the product and opens the success screen
    @Test
    fun scannedProductCodeRegistersProduct() {
        val scan = launch(ScanQRActivity::class.java).get()
        decode(scan.find<DecoratedBarcodeView>(R.id.scanner), serial)
        // Registration answers on another thread, so the main looper is run until the server's
        // account lists the serial, before the success screen is checked.
        await { server.account(email)!!.devices.containsKey(serial) }
        awaitStarted(ProductRegisterSuccessActivity::class.java)
        // productDevice holds JSON of the cloud model Device, not the core Device used for
        // Bluetooth, and its productSN must be the scanned serial.
        val saved = Gson().fromJson(settings["productDevice", ""] as String, com.quaritec.cloud.data.model.Device::class.java)
        assertEquals(serial, saved.productSN)
    }

    // a code of no supported product shows the invalid-code dialog and registers nothing
    @Test
    fun invalidCodeShowsDialog() {
        val scan = launch(ScanQRActivity::class.java).get()
        // A URL rather than a product serial stands for a code of no supported chair.
        decode(scan.find<DecoratedBarcodeView>(R.id.scanner), "https://example.com/not-a-chair")
        // The empty-devices check is made only after the dialog exists, so a registration racing
        // the dialog would still be caught.
        await { scan.supportFragmentManager.findFragmentByTag("FloatingDialogFragment") is FloatingDialogFragment }
        assertTrue(server.account(email)!!.devices.isEmpty())
    }

    // the QR locator opens from the scanner and shows where the code is
    @Test
    fun qrLocatorShowsPicture() {
        val scan = launch(ScanQRActivity::class.java).get()
        scan.find<View>(R.id.btn_view_qr_code_location).performClick()
        // The locator is built from the exact intent the scanner started, so any extras it carries
        // reach the screen.
        val locator = launch(QrCodeLocatorActivity::class.java, awaitStarted(QrCodeLocatorActivity::class.java)).get()
        // The expected title is the device name and the QR-code string joined by one space.
        assertEquals("${locator.getString(R.string.device_name)} ${locator.getString(R.string.qr_code)}", locator.find<TextView>(R.id.title).text)
        assertNotNull(locator.find<ImageView>(R.id.product_qr_code_location).drawable)
        locator.find<View>(R.id.btn_scan_product_qr).performClick()
        // Scan on the locator finishes it and returns to the scanner instead of opening a new scan
        // screen.
        assertTrue(locator.isFinishing)
    }

    // a typed serial enables Register and registers the product
    @Test
    fun typedSerialRegistersProduct() {
        val scan = launch(ScanQRActivity::class.java).get()
        scan.find<View>(R.id.btn_input_product_number).performClick()
        val input = launch(InputProductNumberActivity::class.java, awaitStarted(InputProductNumberActivity::class.java)).get()
        val register = input.find<View>(R.id.btn_register)
        // Register starts disabled with the field empty and turns on as soon as the text is set,
        // with no looper run between.
        assertFalse(register.isEnabled)
        input.find<TextInputLayout>(R.id.productSerialNumberTextField).editText!!.setText(serial)
        assertTrue(register.isEnabled)
        register.performClick()
        await { server.account(email)!!.devices.containsKey(serial) }
        awaitStarted(ProductRegisterSuccessActivity::class.java)
    }

    // Continue binds the paired chair's Bluetooth id to the product, then opens the dashboard
    @Test
    fun continueBindsChairToProduct() {
        // The product is already on the server with only its productSN, so Continue has a record
        // to add the chair id to.
        server.account(email)!!.devices[serial] = JsonObject().apply { addProperty("productSN", serial) }
        val info = AppConfigurationModule().provideDeviceInformation()
        // The paired chair is saved as JSON of the core Device under ble_device, named by chairId,
        // with the app's icon and name and a MAC address.
        settings.save("ble_device", Gson().toJson(Device(chairId, info.deviceIcon, info.deviceName, "C4:7F:51:00:00:42")))
        // The registered product is saved with cdcType 1, as the success screen finds it after a
        // registration.
        settings.save("productDevice", Gson().toJson(com.quaritec.cloud.data.model.Device(productSN = serial, cdcType = 1)))
        val success = launch(ProductRegisterSuccessActivity::class.java).get()
        success.find<View>(R.id.btn_continue).performClick()
        // The safe call keeps the condition false, not failing, while the record still lacks
        // blueToothCDCSN.
        await { server.account(email)!!.devices[serial]!!.get("blueToothCDCSN")?.asString == chairId }
        awaitStarted(DashBoardActivity::class.java)
        // After Continue, the shared device information also records the serial as the connected
        // product.
        assertEquals(serial, success.deviceInformation.connectedProductCDC)
    }
}
