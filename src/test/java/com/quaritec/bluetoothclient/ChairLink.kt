package com.quaritec.bluetoothclient

import com.quaritec.awaitMain
import com.quaritec.chairstub.ChairStandIn
import com.polidea.rxandroidble2.Timeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The chair link as the app's Dagger component wires it (BleConfig with AppConfigurationModule's
 * values), against a ChairStandIn.
 */
class ChairLink {
    val chair = ChairStandIn().install()
    val bluetoothData = BluetoothData()
    val client = RxBluetoothLeClient(
        RuntimeEnvironment.getApplication(),
        BleConfig("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF1-0000-1000-8000-00805F9B34FB", "0000FFF2-0000-1000-8000-00805F9B34FB"),
        bluetoothData,
    )

    /** Connects, then pairs as AppCoordinatorImpl does: CONNECT, first reply = paired. */
    fun pair() {
        var connected = false
        client.createConnection(chair.address, Timeout(8, TimeUnit.SECONDS)) { connected = it }
        await { connected }
        val first = client.read().firstOrError().toFuture()
        client.send(com.quaritec.udiva3.client.command.ControlCommand.connect)
        first.get(5, TimeUnit.SECONDS)
        client.asPaired()
    }

    /** Runs the main looper for the given real time. */
    fun pause(millis: Long) {
        val end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(millis)
        await { System.nanoTime() > end }
    }

    /** Runs the main looper (its clock 4x real time) until the condition holds. */
    fun await(seconds: Long = 10, condition: () -> Boolean) =
        awaitMain(seconds, { "timed out; the chair got ${chair.received.map { it.joinToString(" ") { b -> "%02X".format(b) } }}" }, condition)
}
