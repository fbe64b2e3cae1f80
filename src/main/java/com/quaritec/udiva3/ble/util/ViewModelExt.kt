package com.quaritec.udiva3.ble.util

import androidx.lifecycle.MutableLiveData

/**
 * LiveData extension function.
 * init MutableLiveData initial value, when you can't post a init value to it in constructor
 */
inline fun <T> MutableLiveData<T>.init(initialValue: T): MutableLiveData<T> {
    postValue(initialValue)
    return this
}

/** The same as liveData.init(initialValue), in the call form the repositories and clients use. */
@JvmName("initLiveData")
fun <T> init(liveData: MutableLiveData<T>, initialValue: T): MutableLiveData<T> = liveData.init(initialValue)
