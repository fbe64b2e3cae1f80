/*
 * Serialises any object into a JsonObject tree through one shared Gson instance.
 */
package com.quaritec.cloud.util

import com.google.gson.Gson
import com.google.gson.JsonObject

internal object GsonUtil {

  private val gson = Gson()

  internal fun toJsonObject(any: Any): JsonObject {
    // A value that serialises to a primitive or an array, such as a String or a List, throws
    // IllegalStateException here.
    return gson.toJsonTree(any).asJsonObject
  }

}
