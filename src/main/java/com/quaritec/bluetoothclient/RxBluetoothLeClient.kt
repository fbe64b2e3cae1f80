/*
 * Runs one BLE link at a time through RxAndroidBle. createConnection connects, enables
 * notifications and publishes every incoming packet, while the two send overloads write to the
 * write characteristic either at once or as paced chunks with progress and state events. The
 * library's RxJava2 streams are bridged to RxJava3 by the private toV3 helpers, whose cancel hooks
 * let disposing a v3 subscription tear down the v2 one. connection and paired are the shared
 * state: set when notifications are ready or on asPaired, and cleared by disconnect,
 * closeConnection or a link error.
 */
package com.quaritec.bluetoothclient

import android.content.Context
import com.alnera.easyble.utils.SplitBleDataUtils
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.Timeout
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import com.quaritec.bluetoothclient.command.BatchProgress
import com.quaritec.bluetoothclient.command.BatchState
import com.quaritec.bluetoothclient.extension.disposeAndNull
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The chair link on RxAndroidBle (RxJava2), handed to the app as RxJava3 streams: notifications
 * of config.rxCharUUID are read, commands are written to config.txCharUUID.
 */
@Singleton
class RxBluetoothLeClient @Inject constructor(
    @ApplicationContext context: Context,
    private val config: BleConfig,
    private val bluetoothData: BluetoothData,
) : RxBtClient {
    private val rxBleClient = RxBleClient.create(context)
    private val notifications = PublishSubject.create<ByteArray>()
    /**
     * A BehaviorSubject, so a late observer gets the current state at once.
     */
    private val connectionState = BehaviorSubject.create<RxBleConnection.RxBleConnectionState>()
    private val batchProgress = PublishSubject.create<BatchProgress>()
    private val batchState = PublishSubject.create<BatchState>()

    /**
     * Non-null only from notification setup until the next error or disconnect; volatile makes
     * writes from Rx callbacks visible to callers on other threads.
     */
    @Volatile private var connection: RxBleConnection? = null
    @Volatile private var paired = false
    private var connectionDisposable: Disposable? = null
    private var stateDisposable: Disposable? = null
    private var batchDisposable: Disposable? = null

    override fun scan(): Observable<ScanResult> = rxBleClient.scanBleDevices(ScanSettings.Builder().build()).toV3()

    override fun createConnection(address: String, timeout: Timeout, callback: (Boolean) -> Unit) {
        // Drops any earlier link and batch first, so at most one connection subscription is held.
        disconnect()
        stateDisposable = stateDisposable?.disposeAndNull()
        val device = rxBleClient.getBleDevice(address)
        bluetoothData.bluetoothAddress = address
        bluetoothData.bluetoothName = device.name ?: ""
        // State changes are mirrored into connectionState apart from the connection stream, so
        // they keep arriving after an error ends that stream.
        stateDisposable = device.observeConnectionStateChanges().toV3().subscribe { connectionState.onNext(it) }
        // autoConnect is false, so the library makes a direct connection attempt bounded by
        // timeout.
        connectionDisposable = device.establishConnection(false, timeout).toV3()
            .flatMap { conn ->
                conn.setupNotification(UUID.fromString(config.rxCharUUID)).toV3().map { conn to it.toV3() }
            }
            .flatMap { (conn, notification) ->
                connection = conn
                // Reports success once notifications are set up, before any data arrives; the same
                // callback may still get false later if the link fails.
                callback(true)
                notification
            }
            .subscribe({
                // Each packet goes both to the shared BluetoothData.response and to the read()
                // stream.
                bluetoothData.response.onNext(it)
                notifications.onNext(it)
            }, {
                Timber.i(it)
                // Any error, such as a timeout or a dropped link, clears the shared state before
                // failure is reported.
                connection = null
                paired = false
                callback(false)
            })
    }

    override fun observeConnection(): Observable<RxBleConnection.RxBleConnectionState> = connectionState

    override fun read(): Observable<ByteArray> = notifications

    override fun send(command: ByteArray) {
        // Without a link the command is dropped with a log line; the write is not tracked, so it
        // can't be cancelled and a failure is only logged.
        val conn = connection ?: return Timber.i("send without a connection")
        conn.writeCharacteristic(UUID.fromString(config.txCharUUID), command).subscribe({}, { Timber.i(it) })
    }

    override fun send(command: ByteArray, batchSize: Int, delayMs: Long) {
        val conn = connection ?: return Timber.i("batch without a connection")
        // Each element of the returned list becomes one write below.
        val batches = SplitBleDataUtils.getBatchData(command, batchSize)
        // A new batch cancels any unfinished one, and the cancelled batch emits neither
        // DOWNLOAD_FAILED nor DOWNLOAD_END.
        batchDisposable = batchDisposable?.disposeAndNull()
        batchState.onNext(BatchState.DOWNLOAD_START)
        // concatMapSingle runs one write at a time, and the delay holds each result for delayMs
        // before the next write starts, pacing the chunks.
        batchDisposable = Observable.fromIterable(batches.withIndex())
            .concatMapSingle { (index, batch) ->
                conn.writeCharacteristic(UUID.fromString(config.txCharUUID), batch).toV3()
                    .delay(delayMs, TimeUnit.MILLISECONDS)
                    .map { index + 1 }
            }
            .subscribe({
                // Integer division: with 3 chunks the percentages are 33, 66 and 100, each event
                // carrying the count 3.
                batchProgress.onNext(BatchProgress(it * 100 / batches.size, batches.size))
            }, {
                Timber.i(it)
                // A failed write ends the whole batch, so the remaining chunks are not sent.
                batchState.onNext(BatchState.DOWNLOAD_FAILED)
            }, {
                batchState.onNext(BatchState.DOWNLOAD_END)
            })
    }

    override fun observeBatchProgress(): Observable<BatchProgress> = batchProgress

    override fun observeBatchState(): Observable<BatchState> = batchState

    override fun isConnected() = connection != null

    override fun isPaired() = paired

    override fun asPaired() {
        paired = true
    }

    override fun disconnect() {
        // Disposing the subscriptions ends the link through the toV3 cancel hooks; the state
        // mirror stays subscribed so the library still reports the drop.
        connection = null
        paired = false
        batchDisposable = batchDisposable?.disposeAndNull()
        connectionDisposable = connectionDisposable?.disposeAndNull()
    }

    override fun closeConnection() {
        disconnect()
        stateDisposable = stateDisposable?.disposeAndNull()
        // With the state mirror gone, DISCONNECTED is pushed by hand; BluetoothData.reset then
        // clears the command and resets pairing.
        connectionState.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED)
        bluetoothData.reset()
    }
}

/**
 * tryOnError drops an error that arrives after the v3 subscriber is gone instead of routing it to
 * the global error handler.
 */
private fun <T : Any> io.reactivex.Observable<T>.toV3(): Observable<T> = Observable.create { emitter ->
    val d = subscribe({ emitter.onNext(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
    // Disposing the v3 subscription disposes the v2 one, which is what ends a BLE connection or
    // notification stream.
    emitter.setCancellable { d.dispose() }
}

private fun <T : Any> io.reactivex.Single<T>.toV3(): io.reactivex.rxjava3.core.Single<T> = io.reactivex.rxjava3.core.Single.create { emitter ->
    val d = subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
    emitter.setCancellable { d.dispose() }
}

/**
 * Calls onNext on the main thread for the first CONNECTED state only, then completes; on a
 * BehaviorSubject such as connectionState, a CONNECTED state that is already current fires at
 * once.
 */
fun Observable<RxBleConnection.RxBleConnectionState>.subscribeConnected(onNext: (RxBleConnection.RxBleConnectionState) -> Unit): Disposable =
    filter { it == RxBleConnection.RxBleConnectionState.CONNECTED }
        .take(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                onNext(it)
            },
            {
                Timber.i(it)
            },
        )

/**
 * Works like subscribeConnected, but for the first DISCONNECTED state.
 */
fun Observable<RxBleConnection.RxBleConnectionState>.subscribeDisconnected(onNext: (RxBleConnection.RxBleConnectionState) -> Unit): Disposable =
    filter { it == RxBleConnection.RxBleConnectionState.DISCONNECTED }
        .take(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                onNext(it)
            },
            {
                Timber.i(it)
            },
        )
