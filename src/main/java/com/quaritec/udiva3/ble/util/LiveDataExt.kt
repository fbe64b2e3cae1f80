/*
 * Extension helpers that drop repeated LiveData emissions through a MediatorLiveData, and let a
 * plain lambda act as an observer.
 */
package com.quaritec.udiva3.ble.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Compares each emission with the mediator's own current value, which is null until first set, so
 * a leading null emission is dropped.
 */
inline fun <T> LiveData<T>.distinct(): LiveData<T> {
    return MediatorLiveData<T>().apply {
        addSource(this@distinct) {
            if (it != this.value) value = it
        }
    }
}

inline fun <T> LiveData<T>.observe(owner: LifecycleOwner, crossinline observer: (t: T) -> Unit) {
    observe(owner, { t -> observer(t) })
}

/**
 * Keeps the last forwarded value in a captured variable that starts at null; a source sending A,
 * A, B forwards A, then B.
 */
inline fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    var lastValue: T? = null
    return MediatorLiveData<T>().apply {
        addSource(this@distinctUntilChanged) {
            if (lastValue != it) {
                value = it
                lastValue = it
            }
        }
    }
}
