/*
 * String keys for the devices UI; KEY_PRODUCT_DEVICE holds the registered device as JSON, which
 * ScanQRViewModel saves after registration.
 */
package com.quaritec.devicesui.data

const val GUIDE_DO_NOT_SHOW  = "guide_do_not_show"
const val BLE_DEVICE         = "ble_device"
const val BLUETOOTH_ADDRESS  = "bluetooth_address"
const val BLUETOOTH_NAME     = "bluetooth_name"

const val KEY_PRODUCT_SN     = "productSn"
const val KEY_SSID           = "ssid"
const val KEY_CDC_TYPE       = "cdcType"
const val KEY_PRODUCT_DEVICE = "productDevice"
const val KEY_BLUETOOTH_CDC_SN = "bluetoothCdcSn"
const val KEY_WIFI_CDC_SN      = "wifiCdcSn"
