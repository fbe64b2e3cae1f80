package com.quaritec.udiva3.ble.util

import android.bluetooth.BluetoothManager
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState
import com.quaritec.bluetoothclient.ChairLink
import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository
import com.quaritec.udiva3.ble.enumerators.YesNoStatus
import com.quaritec.udiva3.client.command.ControlCommand
import com.quaritec.udiva3.di.module.DataModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SimpleBleClassTest {
    private val link = ChairLink()
    private val chair = link.chair
    private val app = RuntimeEnvironment.getApplication()
    private val module = DataModule()
    private val prefs = module.provideSharedPreferences(app)
    private val data: DeviceDataRepository = module.provideDeviceDataRepository()
    private val cmd = module.provideCmdClass()
    private val queue = module.provideCmdQueue()
    private val devices = module.provideDeviceRepository(module.provideBleClient(app), prefs, data)
    private val parser = module.provideDeviceStatusParser(data, CHexConver())
    /**
     * The handler, the parser and the BLE class each get their own converter instance.
     */
    private val handler = module.provideDeviceResponseHandler(DownloadToDeviceManager(), data, cmd, parser, CHexConver())
    private val ble = module.provideSimpleBleClass(queue, cmd, CHexConver(), handler, devices)

    init {
        // DeviceListActivity saves the chosen chair under this key
        prefs.edit().putString("deviceMacAddr", chair.address).apply()
    }

    @Test
    fun legacyLinkConnectsSendsQueuedCommandsAndRepeatsALongPress() {
        // Both observers start before connect, so the awaited connection state and the replies are
        // tracked from the first frame.
        ble.observeBleResponseLivedata()
        devices.observeConnectionState()
        ble.connect()
        link.await { devices.connectionState.value == RxBleConnectionState.CONNECTED && chair.linked }
        // The first write the chair receives is the connect command.
        assertArrayEquals(ControlCommand.connect, chair.received.first())
        // as DeviceListActivity does a while after CONNECTED: poll once, the replies then drive the queue
        link.pause(1000)
        ble.writeRxCharacteristic(cmd.phCmd)

        queue.addCmd(cmd.startAutoProgram(2))
        link.await { data.programRunning.value == YesNoStatus.YES }
        assertEquals(3, chair.autoCourseNo)

        val press = cmd.shoulderPosCmd(3)
        val longPress = LongPressHandler(queue, press, 0)
        longPress.initThread()
        // The press repeats on the handler's thread until cancelled; three identical writes show
        // it is repeating.
        link.await { chair.received.count { it.contentEquals(press) } >= 3 }
        // Cancelling with the poll command must also clear the queue's long-press flag.
        longPress.cancelThread(cmd.phCmd)
        assertEquals(false, queue.isLongpress)

        // Disposing the subscription drops the link, which the repository then reports as
        // DISCONNECTED.
        ble.bleSubscription.dispose()
        link.await { devices.connectionState.value == RxBleConnectionState.DISCONNECTED }
        // Stops the resend and broadcast work so none of it runs after the test.
        ble.cancelResend()
        ble.cancelBroadcast()
    }

    /** A link that fails while it is set up closes on the Bluetooth thread: the app does not crash (as DeviceListActivity retries). */
    @Test
    fun aLinkThatFailsWhileItIsSetUpClosesWithoutACrash() {
        // Exceptions can come from any thread, so they are gathered in a thread-safe list; the
        // earlier handler is put back in finally for the tests that follow.
        val crashes = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // the chair takes the connection, but the link goes before its services are found
            val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(chair.address)
            // The connection is reported from a separate thread, as a Bluetooth stack calls back,
            // and no services follow it.
            shadowOf(device).setGattConnectionInterceptor { Thread { shadowOf(it).notifyConnection(chair.address) }.start() }
            ble.observeBleResponseLivedata()
            ble.connect()
            // A false GATT status marks the closed link; no crash may have been recorded by then.
            link.await { ble.gattConnectionStatus.value == false }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
