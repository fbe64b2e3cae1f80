/*
 * Pairs raw command bytes with a response flag that is true unless the caller says otherwise.
 */
package com.quaritec.bluetoothclient.command

class ByteCommand(val command: ByteArray, val needResponse: Boolean = true)
