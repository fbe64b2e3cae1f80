/*
 * Integer status codes for connected, disconnected, failed and reconnect outcomes.
 */
package com.quaritec.bluetoothclient

const val CONNECTED = 1
const val DISCONNECTED = 2
const val FAILED = 3
const val RECONNECT = 4
