/*
 * Abstraction for a device scan that yields an Observable stream of Device values.
 */
package com.quaritec.devicesui.scanner

import com.quaritec.core.data.Device

import io.reactivex.rxjava3.core.Observable

interface DeviceScanner {
    fun scan(): Observable<Device>
}
