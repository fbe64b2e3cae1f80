package com.quaritec.bluetoothclient

import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState
import com.quaritec.udiva3.client.command.ControlCommand
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RxBluetoothLeClientTest {
    @Test
    fun scansConnectsPairsWritesAndDisconnects() {
        val link = ChairLink()
        val found = link.client.scan().firstOrError().toFuture()
        link.await { found.isDone } // scan results come on the main looper
        assertEquals(link.chair.name, found.get().bleDevice.name)

        link.pair()
        assertTrue(link.client.isConnected() && link.client.isPaired())
        assertTrue(link.chair.linked)
        assertArrayEquals(ControlCommand.connect, link.chair.received.first())

        // Subscribed before disconnecting so the final state change is recorded.
        val states = link.client.observeConnection().test()
        link.client.send(ControlCommand.disconnect)
        link.await { link.chair.received.any { it.contentEquals(ControlCommand.disconnect) } } // the write is on its way
        link.chair.idle()
        link.client.disconnect()
        // Connection states arrive asynchronously, so the test waits for the last one rather than
        // asserting right away.
        link.await { states.values().last() == RxBleConnectionState.DISCONNECTED }
        assertFalse(link.chair.linked)
        assertFalse(link.client.isConnected() || link.client.isPaired())
    }
}
