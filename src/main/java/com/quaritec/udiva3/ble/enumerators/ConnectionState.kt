/*
 * Two pairing states with no numeric code, so only their ordinal tells them apart.
 */
package com.quaritec.udiva3.ble.enumerators

enum class ConnectionState {
    STATE_PAIRED,
    STATE_UNPAIRED
}
