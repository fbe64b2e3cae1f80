/*
 * Adds operators to SharedPreferences, so that prefs[key] = value writes and prefs.get<T>(key)
 * reads. The typed put or get call is chosen from the value's runtime type or from the reified
 * type argument.
 */
package com.quaritec.cloud.util

import android.content.SharedPreferences

object PreferenceUtil {

    /**
     * A SharedPreferences editor for shorter in code.
     */
    inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        // apply() updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    /**
     * Put the value into a SharedPreferences.
     */
    operator fun <T : Any> SharedPreferences.set(key: String, value: T?) {
        // A null value matches the String? branch, so setting null always goes through putString,
        // whatever type the key held before.
        when (value) {
            is String? -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Get the value from a SharedPreferences with a key and specific type.
     */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // T::class works only because the function is inline with a reified T. Without a default,
        // a missing key returns -1 for Int, Long and Float, false for Boolean and null for String;
        // for example, get<Int>("x") on an absent key returns -1.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
