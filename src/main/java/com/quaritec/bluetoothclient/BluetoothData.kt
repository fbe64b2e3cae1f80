/*
 * Singleton holding the shared link data: every notification payload, the pairing state stream,
 * and the name and address of the device last connected.
 */
package com.quaritec.bluetoothclient

import com.quaritec.bluetoothclient.command.ByteCommand
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothData @Inject constructor(
) {
    var byteCommand: ByteCommand? = null
    var response: BehaviorSubject<ByteArray> = BehaviorSubject.create()
    var pairStatus: BehaviorSubject<BluetoothState> = BehaviorSubject.create()
    var bluetoothName = ""
    var bluetoothAddress = ""

    fun reset() {
        byteCommand = null
        // DISCONNECTED goes out first so observers see the drop, then INIT, which the
        // BehaviorSubject keeps as the value new subscribers get.
        pairStatus.onNext(BluetoothState.DISCONNECTED)
        pairStatus.onNext(BluetoothState.INIT)
    }
}
