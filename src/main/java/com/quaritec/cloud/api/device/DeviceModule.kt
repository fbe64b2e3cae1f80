/*
 * Wraps the device calls of OsimApi in RxJava types and turns each raw response into either a
 * result or an error signal. Every method takes the same path: the API call emits one response, a
 * mapper checks its result code, and on failure throws inside the operator so RxJava delivers the
 * exception as the stream's error. Only the API reference is held, so the methods share no mutable
 * state and need no call order.
 */
package com.quaritec.cloud.api.device

import com.quaritec.cloud.api.OsimApi
import com.quaritec.cloud.data.model.Device
import com.quaritec.cloud.shared.exception.RequireLoginException
import com.quaritec.cloud.shared.exception.RequireRefreshTokenException
import com.quaritec.cloud.shared.response.DeviceListResponse
import com.quaritec.cloud.shared.response.DeviceResponse
import com.quaritec.cloud.shared.response.GeneralResponse
import com.quaritec.cloud.state.statusMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

// A result code of 1 means success; any other code is turned into an exception.
internal class DeviceModule(private val osimApi: OsimApi) {
    /**
     * Emits the list built by toDevices only when resultCode is 1; for any other code the Single
     * fails instead of emitting.
     */
    fun getDeviceList(): Single<List<Device>> {
        return osimApi.getDeviceList().map {
            if (it.resultCode == 1) {
                it.toDevices()
            } else {
                // Login is checked before refresh token, so a response with both flags set fails
                // with RequireLoginException; statusMapper decides the error only when neither
                // flag is set.
                throw if (it.requireLogin) {
                    RequireLoginException()
                } else if (it.requireRefreshToken) {
                    RequireRefreshTokenException()
                } else {
                    // Whatever statusMapper returns is thrown, so it must yield a Throwable.
                    statusMapper(it)
                }
            }
        }
    }

    /**
     * Emits the single Device that toDevice builds from the registration response.
     */
    fun registerDevice(deviceRequest: DeviceRequest): Single<Device> {
        return osimApi.registerDevice(deviceRequest).map {
            if (it.resultCode == 1) {
                it.toDevice()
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

    fun removeDevice(deviceRequest: DeviceRequest): Completable {
        // flatMapCompletable drops the response body, so callers see only completion or the thrown
        // error.
        return osimApi.removeDevice(deviceRequest).flatMapCompletable {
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

    /**
     * Follows the same success and error rules as removeDevice.
     */
    fun bindDeviceCdc(deviceRequest: DeviceRequestCdc): Completable {
        return osimApi.bindDeviceCdc(deviceRequest).flatMapCompletable {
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
