/*
 * Enumerates UI states for searching, loading, and device registration and binding outcomes.
 */
package com.quaritec.components.common

enum class UiStatus {
    SEARCHING,
    NOT_FOUND,
    LOADING,
    FINISHED,
    FAILED,
    REGISTER_DEVICE_SUCCESSFULLY,
    REGISTER_DEVICE_FAILED,
    BIND_DEVICE_SUCCESSFULLY,
    BIND_DEVICE_FAILED,
}
