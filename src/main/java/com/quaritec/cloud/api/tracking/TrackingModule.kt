/*
 * Sends tracking data to the server and turns the reply into a Completable. Result code 1
 * completes; any other code fails. A reply that needs a login fails with RequireLoginException,
 * one that needs a token refresh with RequireRefreshTokenException, and every other reply with the
 * exception statusMapper builds. The exceptions are thrown inside the flatMapCompletable lambda,
 * and RxJava emits them as the Completable's error.
 */
package com.quaritec.cloud.api.tracking

import com.quaritec.cloud.api.OsimApi
import com.quaritec.cloud.data.model.Tracking
import com.quaritec.cloud.shared.exception.RequireLoginException
import com.quaritec.cloud.shared.exception.RequireRefreshTokenException
import com.quaritec.cloud.state.statusMapper
import io.reactivex.rxjava3.core.Completable

internal class TrackingModule(private val osimApi: OsimApi) {

    fun updateTracking(tracking: Tracking): Completable {
        return osimApi.updateTracking(tracking).flatMapCompletable {
            if (it.resultCode == 1) {
                Completable.complete()
            } else {
                throw if (it.requireLogin) {
                    RequireLoginException()
                } else if (it.requireRefreshToken) {
                    RequireRefreshTokenException()
                } else {
                    statusMapper(it)
                }
            }
        }
    }
}
