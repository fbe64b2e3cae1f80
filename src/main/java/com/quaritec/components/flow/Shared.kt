/*
 * Broadcasts login and logout events app-wide: updateAppFlow logs each one and pushes it to flow,
 * which replays nothing to late subscribers.
 */
package com.quaritec.components.flow

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class Shared @Inject constructor() {
    private val _flow = PublishSubject.create<AppFlow>()
    val flow: Observable<AppFlow> = _flow

    fun updateAppFlow(flow: AppFlow) {
        Timber.i("Flow ${flow.name}")
        _flow.onNext(flow)
    }
}
