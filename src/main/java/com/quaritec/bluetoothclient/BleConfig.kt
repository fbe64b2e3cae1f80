/*
 * UUID strings for the BLE service and its notification and write characteristics.
 */
package com.quaritec.bluetoothclient

class BleConfig(
    val serviceUUID: String,
    val rxCharUUID: String,
    val txCharUUID: String,
)
