/*
 * Wraps a device list in the common status fields. The devices list defaults to empty when no
 * devices key is present, and toDevices returns that same list without copying or filtering.
 */
package com.quaritec.cloud.shared.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quaritec.cloud.data.model.Device

class DeviceListResponse(
    resultCode: Int = -1,
    title: String = "",
    detail: String = "",
    requireLogin: Boolean = false,
    requireRefreshLogin: Boolean = false,
    @Expose @SerializedName("devices") val devices: List<Device> = emptyList()
): GeneralResponse(
    resultCode, title, detail, requireLogin, requireRefreshLogin
) {

    fun toDevices(): List<Device> = devices
}
