/*
 * Navigation contract for the pairing guide: Bluetooth enable request with observable result, scan
 * screen, sidebar.
 */
package com.quaritec.devicesui

import androidx.lifecycle.MutableLiveData

interface PairingGuideCoordinator {
    var bluetoothRequestStatus: MutableLiveData<Boolean>
    fun requestBluetoothFeature()
    fun showScanDeviceActivity()
    fun showSideBar()
}
