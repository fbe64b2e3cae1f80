/*
 * Ties Rx subscriptions to the ViewModel's lifetime. Each registered Disposable joins one lazily
 * created CompositeDisposable, which onCleared disposes.
 */
package com.quaritec.components.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : ViewModel() {

    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Registers this Disposable so that it is disposed when the ViewModel is cleared
     */
    fun Disposable.autoDispose() {
        if (compositeDisposable == null)
            compositeDisposable = CompositeDisposable()
        compositeDisposable!!.add(this)
    }

    /**
     * The member extension and this method have the same JVM signature, so the distinct name
     * avoids the clash.
     */
    @JvmName("addDisposable")
    fun autoDispose(disposable: Disposable) = disposable.autoDispose()

    override fun onCleared() {
        compositeDisposable?.dispose()
        super.onCleared()
    }
}
