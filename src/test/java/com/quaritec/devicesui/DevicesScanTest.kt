package com.quaritec.devicesui

import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quaritec.bluetoothclient.BleConfig
import com.quaritec.bluetoothclient.BluetoothData
import com.quaritec.bluetoothclient.RxBluetoothLeClient
import com.quaritec.chairstub.ChairStandIn
import com.quaritec.components.common.UiStatus
import com.quaritec.core.data.Device
import com.quaritec.devicesui.scanner.BluetoothDeviceScanner
import com.quaritec.udiva3.di.module.AppConfigurationModule
import com.quaritec.udiva3.utils.AppCoordinatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DevicesScanTest : DevicesTestBase() {

    private lateinit var chair: ChairStandIn

    @Before
    fun chairInRange() {
        chair = ChairStandIn().install()
        settings.save("region_code", "US")
    }

    private fun scanScreen() = launch(ScanDeviceActivity::class.java).get()

    private fun registerChairOnServer(sn: String) {
        server.account(email)!!.devices[sn] = JsonObject().apply {
            addProperty("productSN", sn)
            addProperty("blueToothCDCSN", chair.name)
            addProperty("cdcType", 1)
        }
    }

    // a chair found by the 20 s scan is listed as new; a tap pairs it through the coordinator,
    // and the paired dialog leads to the pre-registration screen
    @Test
    fun newChairIsListedAndPairsToRegistration() {
        val scan = scanScreen()
        val list = scan.find<RecyclerView>(R.id.scan_device_list)
        await { list.adapter!!.itemCount == 1 }
        val row = row(list, 0)
        assertEquals(chair.name, row.find<TextView>(R.id.address).text)
        assertEquals(scan.getString(R.string.new_device), row.find<TextView>(R.id.btnPairOrConnect).text)

        row.performClick()
        await { chair.linked }
        assertEquals(chair.address, Gson().fromJson(settings["ble_device", ""] as String, Device::class.java).address)
        tapFloatingDialog(scan)
        awaitStarted(PreScanQRActivity::class.java)
        // the link stops with the test: the next test's chair would drop it, and its retries would run there
        (scan.coordinator as AppCoordinatorImpl).run { client.unpair(); rxBtClient.closeConnection() }
    }

    // a chair the user registered shows in the registered list, with the scanned address
    @Test
    fun registeredChairIsListedWithItsAddress() {
        registerChairOnServer("SN8211A-12-123456")
        val scan = scanScreen()
        val registered = scan.find<RecyclerView>(R.id.registered_device_list)
        await { registered.adapter!!.itemCount == 1 && scan.find<RecyclerView>(R.id.scan_device_list).adapter!!.itemCount == 0 }
        await { row(registered, 0).find<TextView>(R.id.name).isEnabled }
        assertEquals(scan.getString(R.string.tap_to_connect), row(registered, 0).find<TextView>(R.id.btnPairOrConnect).text)
    }

    // binding a registered chair's serial to the account keeps the chair on it
    @Test
    fun bindingARegisteredChairKeepsItOnTheAccount() {
        registerChairOnServer("SN8211A-12-123456")
        val vm = ViewModelProvider(scanScreen())[ScanDeviceViewModel::class.java]
        await { vm.registeredDevices.isNotEmpty() }
        vm.uiStatus.value = null
        vm.bindDeviceCdc(vm.registeredDevices.single())
        await { vm.uiStatus.value == UiStatus.FINISHED }
        assertEquals(chair.name, server.account(email)!!.devices["SN8211A-12-123456"]!!.get("blueToothCDCSN").asString)
    }

    // with Bluetooth off only its panel shows; once it is on, Try again scans
    @Test
    fun bluetoothOffPanelThenTryAgainScans() {
        val adapter = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter)
        adapter.setEnabled(false)
        val scan = scanScreen()
        val panel = scan.find<View>(R.id.bluetooth_disabled)
        await { panel.visibility == View.VISIBLE }
        adapter.setEnabled(true)
        panel.find<View>(R.id.btn_try_again).performClick()
        await { scan.find<RecyclerView>(R.id.scan_device_list).adapter!!.itemCount == 1 }
        assertEquals(View.GONE, panel.visibility)
    }

    // removing a registered chair deletes it on the server and scans again
    @Test
    fun removeRegisteredChair() {
        registerChairOnServer("SN8211A-12-123456")
        val scan = scanScreen()
        val registered = scan.find<RecyclerView>(R.id.registered_device_list)
        await { registered.adapter!!.itemCount == 1 }
        row(registered, 0).find<View>(R.id.btn_remove).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { server.account(email)!!.devices.isEmpty() && registered.adapter!!.itemCount == 0 }
        await { scan.find<RecyclerView>(R.id.scan_device_list).adapter!!.itemCount == 1 }
    }

    // the scanner keeps advertised names with a supported prefix and maps them to devices
    @Test
    fun scannerKeepsSupportedChairsOnly() {
        ChairStandIn(name = "Speaker-7", address = "C4:7F:51:00:00:07").install()
        val config = AppConfigurationModule()
        val info = config.provideDeviceInformation()
        val client = RxBluetoothLeClient(
            app,
            BleConfig("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF1-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB"),
            BluetoothData(),
        )
        val found = BluetoothDeviceScanner(client, config.provideScannerUiConfig(app), info).scan()
            .take(2, TimeUnit.SECONDS).toList().toFuture()
        await { found.isDone } // scan results come on the main looper
        assertEquals(listOf(Device(chair.name, info.deviceIcon, info.deviceName, chair.address)), found.get().distinct())
    }
}
