package com.quaritec.core.extensions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

/**
 * observe in background thread and emmit result in the main looper
 *
 */
fun <T : Any> Observable<T>.subscribeWithIoMainThreads(onNext: (T) -> Unit): Disposable {
    // Upstream work runs on the io scheduler and results arrive on the main thread. Errors are
    // only logged. The caller must dispose the result to stop delivery.
    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                Timber.e(it)
            })
}

/**
 * observe in background thread and emmit result in the main looper
 *
 */
fun <T : Any> Observable<T>.subscribeWithIoMainThreads(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
    // Both callbacks run on the main thread.
    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                onError(it)
            })
}

/**
 * observe in background thread and emmit result in the main looper
 *
 */
fun <T : Any> Single<T>.subscribeWithIoMainThreads(onNext: (T) -> Unit): Disposable {
    // A Single delivers either one value or one error, never both.
    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                Timber.e(it)
            })
}

/**
 * observe in background thread and emmit result in the main looper
 *
 */
fun <T : Any> Single<T>.subscribeWithIoMainThreads(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                onError(it)
            })
}

/**
 * subscribe on the background looper and take the first value then discarding the subscription
 * and invoking the listener with the observed value
 */
fun <T : Any> Observable<T>.subscribeOnce(onNext: (T) -> Unit): Disposable {
    // take(1) completes the chain after the first item. If the source completes empty, onNext is
    // never called.
    return this.take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                Timber.e(it)
            })
}

/**
 * subscribe on the background looper and take the first value then discarding the subscription
 * and invoking the listener with the observed value
 */
fun <T : Any> Observable<T>.subscribeOnce(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
    return this.take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                onError(it)
            })
}

/**
 * subscribe on the background looper and take the filtered value then discarding the subscription
 * and invoking the listener with the observed value
 */
fun <T : Any> Observable<T>.subscribeFilterOnce(filter: T, onNext: (T) -> Unit): Disposable {
    // Matching uses equals, so arrays would compare by reference. The ByteArray overload handles
    // that case.
    return this.filter { it == filter }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                // Errors here are logged at info level, not error level like the other variants.
                Timber.i(it)
            })
}

/**
 * subscribe on the background looper and take the filtered value then discarding the subscription
 * and invoking the listener with the observed value
 */
fun <T : Any> Observable<T>.subscribeFilterOnce(filter: T, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
    return this.filter { it == filter }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                onError(it)
            })
}

/**
 * subscribe on the background looper and take the filtered value then discarding the subscription
 * and invoking the listener with the observed value
 */
fun Observable<ByteArray>.subscribeFilterOnce(filter: ByteArray, onNext: (ByteArray) -> Unit, onError: (Throwable) -> Unit): Disposable {
    // contentEquals matches arrays element by element. For example, a copy of filter with the same
    // bytes passes.
    return this.filter { it.contentEquals(filter) }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                onError(it)
            })
}

/**
 * subscribe on the background looper and take the first true value then discarding the subscription
 * and invoking the listener with the observed value
 */
fun Observable<Boolean>.subscribeTrueOnce(onNext: (Boolean) -> Unit): Disposable {
    // False values are dropped, so onNext only ever receives true.
    return this.filter { it }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNext(it)
            }, {
                Timber.e(it)
            })
}
