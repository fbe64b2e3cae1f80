/*
 * Four access levels for a device, ordered from no remote access up to admin.
 */
package com.quaritec.cloud.data.model

enum class DeviceAccess {
    NO_REMOTE_ACCESS,
    VIEW,
    CONTROL,
    ADMIN
}
