package com.quaritec.bluetoothclient.command

/**
 * Byte content, not array identity, decides equality.
 */
internal fun ByteCommand.contentEquals(other: ByteCommand): Boolean {
    return command.contentEquals(other.command) && needResponse == other.needResponse
}

// A response matches when its first byte equals the last byte of the sent command
internal infix fun ByteArray.isReceived(other: ByteArray): Boolean {
    // Throws IndexOutOfBoundsException if either array is empty.
    return this[0] == other[other.size - 1]
}
