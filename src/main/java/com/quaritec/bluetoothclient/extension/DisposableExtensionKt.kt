/*
 * Disposes the receiver and returns null, so callers can write d = d?.disposeAndNull() to release
 * the reference in one step.
 */
package com.quaritec.bluetoothclient.extension

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.disposeAndNull(): Disposable? {
    dispose()

    return null
}
