/*
 * Holds one tracking record for Gson to read from or write to JSON, with no logic of its own. Each
 * @SerializedName fixes the JSON key, so Kotlin property names can be renamed without changing the
 * wire format, while renaming a key string changes it. @Expose marks every field for inclusion
 * when the Gson instance is built to honour only exposed fields.
 */
package com.quaritec.cloud.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.HashMap

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor that Gson
 * can use. Any key missing from the JSON leaves its property null, and callers must null-check
 * each field. When writing, default Gson settings omit null properties from the output. The
 * device_info and music collections are declared as concrete HashMap and ArrayList, which is the
 * type Gson builds when it reads them.
 */
class TrackingData(
    @SerializedName("productSN")
    @Expose
    var productSn: String? = null,
    @SerializedName("recordedDate")
    @Expose
    var recordedDate: String? = null,
    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null,
    @SerializedName("email")
    @Expose
    var email: String? = null,
    @SerializedName("productType")
    @Expose
    var productType: String? = null,
    @SerializedName("bluetoothid")
    @Expose
    var bluetoothid: String? = null,
    @SerializedName("serialnumber")
    @Expose
    var serialnumber: String? = null,
    @SerializedName("start_timestamp")
    @Expose
    var start_timestamp: String? = null,
    @SerializedName("end_timestamp")
    @Expose
    var end_timestamp: String? = null,
    @SerializedName("programid")
    @Expose
    var programid: String? = null,
    @SerializedName("is_favourite")
    @Expose
    var isFavourite: Int? = null,
    @SerializedName("device_info")
    @Expose
    var deviceInfo: HashMap<String, String>? = null,
    @SerializedName("music")
    @Expose
    var music: ArrayList<String>? = null,

    @SerializedName("chair_position_back")
    @Expose
    var chairPositionBack: Int? = null,
    @SerializedName("chair_position_leg")
    @Expose
    var chairPositionLeg: Int? = null,

    @SerializedName("shoulder_position")
    @Expose
    var shoulderPosition: Int? = null,

    @SerializedName("intensity_shoulder")
    @Expose
    var intensityShoulder: Int? = null,

    @SerializedName("intensity_back")
    @Expose
    var intensityBack: Int? = null,

    @SerializedName("intensity_lumbar")
    @Expose
    var intensityLumbar: Int? = null,

    @SerializedName("leg_kneading")
    @Expose
    var legKneading: Int? = null,

    @SerializedName("leg_vibration")
    @Expose
    var legVibration: Int? = null,

    @SerializedName("method_tapping")
    @Expose
    var methodTapping: Int? = null,

    @SerializedName("method_kneading")
    @Expose
    var methodKneading: Int? = null,

    @SerializedName("method_rolling")
    @Expose
    var methodRolling: Int? = null,

    @SerializedName("speed")
    @Expose
    var speed: Int? = null,

    @SerializedName("rolling_type")
    @Expose
    var rollingType: Int? = null,
    @SerializedName("rolling_position")
    @Expose
    var rollingPosition: Int? = null,
    @SerializedName("rolling_width")
    @Expose
    var rollingWidth: Int? = null,
    @SerializedName("leg_kneading_method")
    @Expose
    var legKneadingMethod: Int? = null,
    @SerializedName("leg_vibration_method")
    @Expose
    var legVibrationMethod: Int? = null,

    @SerializedName("v_grip_on")
    @Expose
    var vGripOn: Int? = null

)
