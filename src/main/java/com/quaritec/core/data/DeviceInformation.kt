/*
 * Holds a device's name and icon plus its connected CDC strings, which are empty by default.
 */
package com.quaritec.core.data

class DeviceInformation(
    val deviceName:Int,
    val deviceIcon:Int,
    var connectedBluetoothCDC:String = "",
    var connectedProductCDC:String = "") {
}
