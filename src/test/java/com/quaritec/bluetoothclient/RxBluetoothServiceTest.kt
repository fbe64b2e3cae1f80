package com.quaritec.bluetoothclient

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.polidea.rxandroidble2.Timeout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RxBluetoothServiceTest {
    @Test
    fun keepsTheLinkInTheForegroundUntilBluetoothGoesOff() {
        val link = ChairLink()
        // Start flags 0 and start id 1.
        val controller = Robolectric.buildService(RxBluetoothService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // A recorded notification means the service called startForeground.
        assertNotNull(shadowOf(service).lastForegroundNotification)

        val client = service.rxBtClient
        var connected = false
        client.createConnection(link.chair.address, Timeout(8, TimeUnit.SECONDS)) { connected = it }
        link.await { connected }

        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
        )
        // Disconnecting happens off the test thread, so the main looper runs until the client
        // reports it.
        link.await { !client.isConnected() }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
