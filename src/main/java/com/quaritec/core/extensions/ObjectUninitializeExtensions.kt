package com.quaritec.core.extensions

import timber.log.Timber

/**
 * uninitialize an object field by setting it to null through reflection
 */
fun <T : Any> T.uninitialize(fieldName: String) {
    try {
        // Only fields declared on the runtime class are found, not inherited ones.
        val ref = javaClass.getDeclaredField(fieldName)
        Timber.i("Uninitialize Field: ${ref.name}")
        ref.isAccessible = true
        ref.set(this@uninitialize, null)
    } catch (e: Exception) {
        // Any failure is printed and swallowed, such as a missing name or a primitive field that
        // cannot hold null.
        e.printStackTrace()
    }
}

/**
 * List all object's declared fields
 */
fun <T : Any> T.listAllFields() {
    try {
        val fields = javaClass.declaredFields
        for (i in fields.indices) {
            Timber.i("Field : ${fields[i].name}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
