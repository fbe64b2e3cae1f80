/*
 * The active command group; SharedState.reset returns it to PAIRING.
 */
package com.quaritec.bluetoothclient

enum class CommandModule {
    PAIRING,
    CHAIR,
    DOWNLOAD,
    DISCONNECT
}
