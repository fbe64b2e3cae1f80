/*
 * Forwards source values into a MediatorLiveData only when each differs, by equals, from the last
 * one; a leading null is dropped.
 */
package com.quaritec.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    var mLastObj: T? = null
    mediatorLiveData.addSource(this) { x ->
        if (mLastObj != x) {
            mediatorLiveData.postValue(x)
            mLastObj = x
        }
    }

    return mediatorLiveData
}
