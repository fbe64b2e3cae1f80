/*
 * The three scan states that ScanDeviceActivity maps to its visible panels.
 */
package com.quaritec.devicesui

enum class ScanDeviceUiStatus {
    SCANNING,
    DEVICE_FOUND,
    TIMEOUT
}
