/*
 * Flat device record carried alongside the common status fields. toDevice copies the twelve device
 * properties into a Device model and drops the status fields, so resultCode and the re-login flags
 * never reach callers of toDevice.
 */
package com.quaritec.cloud.shared.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quaritec.cloud.data.model.Device

/**
 * Most fields default to null, but the two serial fields default to an empty string. The JSON key
 * blueToothCDCSN maps to the property bluetoothCDCSN, so renaming either one breaks
 * deserialization.
 */
class DeviceResponse(
    resultCode: Int = -1,
    title: String = "",
    detail: String = "",
    requireLogin: Boolean = false,
    requireRefreshLogin: Boolean = false,
    @Expose @SerializedName("productSN") val productSN: String? = null,
    @Expose @SerializedName("access") val access: Int? = null,
    @Expose @SerializedName("createdAt") val createdAt: String? = null,
    @Expose @SerializedName("productName") val productName: String? = null,
    @Expose @SerializedName("productIconUrl") val productIconUrl: String? = null,
    @Expose @SerializedName("wifiCDCSN") val wifiCDCSN: String? = "",
    @Expose @SerializedName("blueToothCDCSN") val bluetoothCDCSN: String? = "",
    @Expose @SerializedName("ssid") val ssid: String? = null,
    @Expose @SerializedName("cdcType") val cdcType: Int? = null,
    @Expose @SerializedName("productId") val productId: String? = null,
    @Expose @SerializedName("productType") val productType: String? = null,
    @Expose @SerializedName("deviceAlias") val deviceAlias: String? = null
): GeneralResponse(
    resultCode, title, detail, requireLogin, requireRefreshLogin
) {

    /**
     * Arguments are passed by position, so their order must match Device's constructor. Several
     * are Strings, so reordering either side would swap values silently instead of failing to
     * compile.
     */
    fun toDevice(): Device = Device(
        productSN, access, createdAt, productName, productIconUrl, wifiCDCSN,
        bluetoothCDCSN, ssid, cdcType, productId, productType, deviceAlias
    )
}
