/*
 * Declares a single callback that receives a found Device.
 */
package com.quaritec.devicesui.scanner

import com.quaritec.core.data.Device

interface DeviceScanCallback {
    fun onDeviceFound(device: Device)
}
