/*
 * States the pairing stream moves through; a reset ends at INIT.
 */
package com.quaritec.bluetoothclient

enum class BluetoothState {
    INIT,
    PAIRED,
    DISCONNECTED
}
