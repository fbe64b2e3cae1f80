package com.quaritec.core.extensions

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * extension function to convert a string to json object
 *
 */
fun String.toJsonObject(): JsonObject {
    // Throws when the text is malformed JSON or is valid JSON but not an object.
    return JsonParser.parseString(this).asJsonObject
}

/**
 * extension function to convert a string to a json object, array, primitive or null
 *
 */
fun String.toJson(): Any {
    // The text is parsed again for every branch, so malformed input throws at the first check.
    return when {
        JsonParser.parseString(this).isJsonObject -> {
            JsonParser.parseString(this).asJsonObject
        }
        JsonParser.parseString(this).isJsonArray -> {
            JsonParser.parseString(this).asJsonArray
        }
        JsonParser.parseString(this).isJsonPrimitive -> {
            JsonParser.parseString(this).asJsonPrimitive
        }
        else -> {
            // Only the JSON null literal reaches here.
            JsonParser.parseString(this).asJsonNull
        }
    }
}
