package com.quaritec.udiva3.ble.util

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

@RunWith(RobolectricTestRunner::class)
class SimpleBleClassTest {
    @Test
    fun legacyLinkConnectsSendsQueuedCommandsAndRepeatsALongPress() {
        val link = ChairLink()
        val chair = link.chair
        val app = RuntimeEnvironment.getApplication()
        val module = DataModule()
        val prefs = module.provideSharedPreferences(app)
        // DeviceListActivity saves the chosen chair under this key
        prefs.edit().putString("deviceMacAddr", chair.address).apply()
        val data: DeviceDataRepository = module.provideDeviceDataRepository()
        val cmd = module.provideCmdClass()
        val queue = module.provideCmdQueue()
        val devices = module.provideDeviceRepository(module.provideBleClient(app), prefs, data)
        val parser = module.provideDeviceStatusParser(data, CHexConver())
        val handler = module.provideDeviceResponseHandler(DownloadToDeviceManager(), data, cmd, parser, CHexConver())
        val ble = module.provideSimpleBleClass(queue, cmd, CHexConver(), handler, devices)

        ble.observeBleResponseLivedata()
        devices.observeConnectionState()
        ble.connect()
        link.await { devices.connectionState.value == RxBleConnectionState.CONNECTED && chair.linked }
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
        link.await { chair.received.count { it.contentEquals(press) } >= 3 }
        longPress.cancelThread(cmd.phCmd)
        assertEquals(false, queue.isLongpress)

        ble.bleSubscription.dispose()
        link.await { devices.connectionState.value == RxBleConnectionState.DISCONNECTED }
        ble.cancelResend()
        ble.cancelBroadcast()
    }
}
