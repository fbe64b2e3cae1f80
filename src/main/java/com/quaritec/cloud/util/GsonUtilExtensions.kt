/*
 * Adds an Any-typed value to a JsonObject through Gson's typed addProperty overloads.
 */
@file:JvmName("GsonUtilKt")

package com.quaritec.cloud.util

import com.google.gson.JsonObject

internal fun JsonObject.addProperty(key: String, value: Any) {
  // Members win over extensions, so each smart-cast branch calls Gson's own overload rather than
  // this function. Any other type, such as a List, throws.
  when (value) {
    is String -> this.addProperty(key, value)
    is Number -> this.addProperty(key, value)
    is Boolean -> this.addProperty(key, value)
    is Character -> this.addProperty(key, value)
    else -> throw UnsupportedOperationException("Failed to cast ${value.javaClass.name}")
  }
}
