/*
 * Picks the SharedPreferences getter or putter by the runtime type of the default or value, so a
 * key must be read as the same type it was written with.
 */
package com.quaritec.core.extensions.util

import android.content.SharedPreferences

/** PreferenceUtil[pref, key, default] reads, PreferenceUtil[pref, key] = value writes. */
object PreferenceUtil {

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(pref: SharedPreferences, key: String, defaultValue: T): T? {
        // Types other than String, Int, Boolean, Float and Long throw
        // UnsupportedOperationException; reading a key stored as another type makes
        // SharedPreferences throw ClassCastException.
        return when (defaultValue) {
            is String -> pref.getString(key, defaultValue) as T?
            is Int -> pref.getInt(key, defaultValue) as T
            is Boolean -> pref.getBoolean(key, defaultValue) as T
            is Float -> pref.getFloat(key, defaultValue) as T
            is Long -> pref.getLong(key, defaultValue) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    operator fun <T : Any> set(pref: SharedPreferences, key: String, value: T) {
        val editor = pref.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // Each call does one apply, so readers see the value at once while the disk write finishes
        // later.
        editor.apply()
    }
}
