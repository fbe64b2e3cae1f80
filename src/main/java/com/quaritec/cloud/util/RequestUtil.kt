/*
 * Converts request objects into OkHttp bodies and query maps, always through a Gson JsonObject
 * built by GsonUtil. JSON bodies carry MEDIA_TYPE, extra parameters can be merged into the object
 * before it is serialized, and a File becomes a single-part multipart form.
 */
package com.quaritec.cloud.util

import android.util.Log
import com.google.gson.JsonObject
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestUtil {

    internal fun toRequestBody(any: Any): RequestBody {
        return GsonUtil.toJsonObject(any)
            .toString()
            .toRequestBody(MEDIA_TYPE)
    }

    internal fun File.toRequestBody(): RequestBody {
        return this.asRequestBody("image/*".toMediaType())
            .let {
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("Files", name, it)
                    .build()
            }
    }

    /**
     * Each top-level field becomes a string through asString, so values must be JSON primitives.
     * The HashMap is copied into a read-only Map at the end.
     */
    internal fun toQueries(any: Any) = HashMap<String, String>().also { map ->
        GsonUtil.toJsonObject(any).let {
            it.keySet().forEach { key ->
                map[key] = it[key].asString
            }
        }
        Log.i("Queries", map.toString())
    }.toMap()

    internal fun toRequestBodyWithParameters(any: Any, parameters: HashMap<String, Any?>): RequestBody {
        return toJsonObjectWithParameters(any, parameters)
            .toString()
            .toRequestBody(MEDIA_TYPE)
    }

    internal fun toJsonObjectWithParameters(
        any: Any,
        parameters: HashMap<String, Any?>,
    ): JsonObject {
        // Parameters are added after the object's own fields are serialized; null values are left
        // out, as Gson leaves out null fields.
        return GsonUtil.toJsonObject(any).also { jsonObject ->
            parameters.entries.forEach {
                // return@forEach skips only the current entry, the same as continue in a loop.
                jsonObject.addProperty(it.key, it.value ?: return@forEach)
            }
        }
    }
}
