/*
 * Integer codes for the scan status event that ScanQRViewModel emits.
 */
package com.quaritec.devicesui.data

const val QR_CODE_FOUND = 1
const val QR_CODE_INVALID = 2
const val QR_CODE_LOADING = 3
const val REGISTER_DEVICE_SUCCESSFULLY = 4
const val REGISTER_DEVICE_FAILED = 5
