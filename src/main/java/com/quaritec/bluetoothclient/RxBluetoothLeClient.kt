package com.quaritec.bluetoothclient

import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Calls onNext at most once, on the main thread, for the first CONNECTED state; take(1) then
 * completes the stream.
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
                // Errors are only logged and onNext is never called.
                Timber.i(it)
            },
        )

/**
 * Same contract as subscribeConnected, but for the first DISCONNECTED state.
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
