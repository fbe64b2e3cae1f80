/*
 * Holds the supported device names for the scanner and an isTest flag that defaults to false.
 */
package com.quaritec.devicesui.scanner

import com.quaritec.core.data.DeviceName

class ScannerUiConfig(val listOfSupportedDevices: List<DeviceName>, val isTest: Boolean = false)
