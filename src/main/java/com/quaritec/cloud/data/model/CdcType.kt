/*
 * Integer codes for Wi-Fi, Bluetooth or combined connection types.
 */
package com.quaritec.cloud.data.model

object CdcType {
    const val WIFI: Int = 0
    const val BT: Int = 1
    const val COMBO: Int = 2
}
