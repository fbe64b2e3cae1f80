package com.quaritec.udiva3.ble.util

/**
 * Key type of DeviceStatusParser's status map; the code names no keys.
 */
enum class DeviceStatus
