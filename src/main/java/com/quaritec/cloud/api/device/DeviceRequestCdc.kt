/*
 * Gson request body for bindDeviceCdc that links a CDC to a product.
 */
package com.quaritec.cloud.api.device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only productSN and cdcType must be given; the other identifiers default to null.
 */
class DeviceRequestCdc(
        @SerializedName("productSN") @Expose var productSN: String,
        @SerializedName("wifiCDCSN") @Expose var wifiCDCSN: String? = null,
        @SerializedName("blueToothCDCSN") @Expose var bluetoothCDCSN: String? = null,
        @SerializedName("cdcsn") @Expose var cdcsn: String? = null,
        @SerializedName("ssid") @Expose var ssid: String? = null,
        @SerializedName("cdcType") @Expose var cdcType: Int)
