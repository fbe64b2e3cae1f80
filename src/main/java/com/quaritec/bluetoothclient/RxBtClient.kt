package com.quaritec.bluetoothclient

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.Timeout
import com.polidea.rxandroidble2.scan.ScanResult
import com.quaritec.bluetoothclient.command.BatchProgress
import com.quaritec.bluetoothclient.command.BatchState
import io.reactivex.rxjava3.core.Observable

/**
 * The chair link as the app uses it: scan, connect, read notifications, write commands (one write
 * or a batched download), pairing flag, disconnect. Implemented by RxBluetoothLeClient.
 */
interface RxBtClient {
    fun scan(): Observable<ScanResult>

    /** callback(true) once the link is up and notifications are on; callback(false) on failure or loss. */
    fun createConnection(address: String, timeout: Timeout, callback: (Boolean) -> Unit)

    fun observeConnection(): Observable<RxBleConnection.RxBleConnectionState>

    fun read(): Observable<ByteArray>

    fun send(command: ByteArray)

    /** Writes the bytes in chunks of batchSize, delayMs apart, reporting batch progress and state. */
    fun send(command: ByteArray, batchSize: Int, delayMs: Long)

    fun observeBatchProgress(): Observable<BatchProgress>

    fun observeBatchState(): Observable<BatchState>

    fun isConnected(): Boolean

    fun isPaired(): Boolean

    fun asPaired()

    fun disconnect()

    fun closeConnection()
}
