/*
 * Holds one device record as read from or written to JSON through Gson, with every property a
 * read-only nullable value.
 */
package com.quaritec.cloud.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property's JSON key comes from its SerializedName, so the Kotlin property bluetoothCDCSN
 * reads the key "blueToothCDCSN". The two serial-number fields default to an empty string and the
 * rest default to null when a constructor argument is left out.
 */
class Device(
    @field:Expose @field:SerializedName("productSN") val productSN: String? = null,
    @field:Expose @field:SerializedName("access") val access: Int? = null,
    @field:Expose @field:SerializedName("createdAt") val createdAt: String? = null,
    @field:Expose @field:SerializedName("productName") val productName: String? = null,
    @field:Expose @field:SerializedName("productIconUrl") val productIconUrl: String? = null,
    @field:Expose @field:SerializedName("wifiCDCSN") val wifiCDCSN: String? = "",
    @field:Expose @field:SerializedName("blueToothCDCSN") val bluetoothCDCSN: String? = "",
    @field:Expose @field:SerializedName("ssid") val ssid: String? = null,
    @field:Expose @field:SerializedName("cdcType") val cdcType: Int? = null,
    @field:Expose @field:SerializedName("productId") val productId: String? = null,
    @field:Expose @field:SerializedName("productType") val productType: String? = null,
    @field:Expose @field:SerializedName("deviceAlias") val deviceAlias: String? = null,
)
