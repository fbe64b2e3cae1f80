/*
 * Declares a key-value settings contract and a helper that casts a stored primitive value to a
 * caller-chosen type.
 */
package com.quaritec.settings

interface SharedSettings {
    fun save(key: String, value: Any? = null)
    operator fun get(key: String, defaultValue: Any): Any
}

/**
 * The cast is unchecked because T is erased, so a wrong T fails only where the result is used.
 */
fun <T : Any?> Any.value(): T {
    return when (this) {
        is String, is Int, is Boolean, is Float, is Long -> {
            this as T
        }

        else -> {
            throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
