/*
 * Callbacks for the four GATT phases, from connecting through disconnected.
 */
package com.quaritec.udiva3.ble.util

interface ConnectionInterface {
    fun onConnectingToGatt();
    fun onConnectedToGatt();
    fun onDisconnectingFromGatt();
    fun onDisConnectedFromGatt();
}
