/*
 * Gson request body that names a device by its product serial.
 */
package com.quaritec.cloud.api.device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceRequest(@SerializedName("productSN") @Expose val productSN: String)
