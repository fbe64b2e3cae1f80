/*
 * A product type paired with its array of tracking entries, read from the JSON key "btJsonData".
 */
package com.quaritec.cloud.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tracking(
    @Expose
    @SerializedName("productType")
    var productType: String? = null,

    @Expose
    @SerializedName("btJsonData")
    var tracking: Array<TrackingData>? = null

)
