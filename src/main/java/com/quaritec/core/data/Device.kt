/*
 * Describes a discovered device with its serial strings and SSID, plus a numeric cdcType that the
 * is* helpers compare.
 */
package com.quaritec.core.data

import androidx.annotation.StringRes

data class Device(
    val id: String = "",
    val icon: Int = -1,
    @StringRes val name: Int,
    var address: String = ""
) {
    var productSn: String = ""
    var bluetoothCdcSn: String = ""
    var wifiCdcSn: String = ""
    var ssid: String = ""
    // 0 = Wi-Fi, 1 = Bluetooth, 2 = combo
    var cdcType: Int = 1

    fun isBluetooth():Boolean{
        return cdcType == 1
    }

    fun isWifi():Boolean{
        return cdcType == 0
    }

    fun isCombo():Boolean{
        return cdcType == 2
    }

    /**
     * The default empty address returns false, and any non-empty address returns true.
     */
    fun isReadyToPair():Boolean{
        return address.length > 0
    }
}
