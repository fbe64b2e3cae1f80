/*
 * Saves and reads settings of five primitive types through the injected SharedPreferences. Each
 * call picks the typed PreferenceUtil overload from the runtime type of the value or default. A
 * single singleton instance serves every caller.
 */
package com.quaritec.settings

import android.content.SharedPreferences
import com.quaritec.core.extensions.util.PreferenceUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedSettingsImpl @Inject constructor(
    @ModuleSharedPreferences var pref: SharedPreferences,
) : SharedSettings {
    override operator fun get(key: String, defaultValue: Any): Any {
        // The default's runtime type decides the stored type read, so get("k", 0) reads an Int and
        // get("k", 0L) reads a Long.
        return when (defaultValue) {
            is String -> {
                // A null lookup result falls back to the given default.
                PreferenceUtil[pref, key, defaultValue] ?: defaultValue
            }

            is Int -> {
                PreferenceUtil[pref, key, defaultValue] ?: defaultValue
            }

            is Boolean -> {
                PreferenceUtil[pref, key, defaultValue] ?: defaultValue
            }

            is Float -> {
                PreferenceUtil[pref, key, defaultValue] ?: defaultValue
            }

            is Long -> {
                PreferenceUtil[pref, key, defaultValue] ?: defaultValue
            }

            else -> {
                // Any other default type, such as Double, reaches this branch.
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }

    override fun save(key: String, value: Any?) {
        // A null value matches no type branch and falls through to the exception below.
        when (value) {
            is String -> {
                PreferenceUtil[pref, key] = value
            }

            is Int -> {
                PreferenceUtil[pref, key] = value
            }

            is Boolean -> {
                PreferenceUtil[pref, key] = value
            }

            is Float -> {
                PreferenceUtil[pref, key] = value
            }

            is Long -> {
                PreferenceUtil[pref, key] = value
            }

            else -> {
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
}
