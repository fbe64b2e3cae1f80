/*
 * Builds controller command frames by appending a one-byte XOR checksum of all bytes before it;
 * the control and download variants fix the first byte and use three bytes of content.
 */
package com.quaritec.udiva3.client.command

/**
 * Returns bytes.size + 1 bytes; for example 0x01, 0x02, 0x04 gives the checksum 0x07. An empty
 * argument throws at bytes[0].
 */
fun generateCmd(vararg bytes: Byte): ByteArray {
    val size = bytes.size
    val cmd = ByteArray(size + 1)
    bytes.forEachIndexed { index, byte ->
        cmd[index] = byte
    }
    // Last byte is the XOR checksum of all preceding bytes
    cmd[size] = bytes[0]
    for (i in 1 until size) {
        cmd[size] = (cmd[size].toInt() xor bytes[i].toInt()).toByte()
    }
    return cmd
}
/**
 * With the default byte2 of 0x00, the checksum is CMD_CONTROL xor byte1.
 */
fun generateControlCmd(byte1: Byte, byte2: Byte = 0x00): ByteArray {
    val cmd = ByteArray(4)
    cmd[0] = CMD_CONTROL
    cmd[1] = byte1
    cmd[2] = byte2
    cmd[3] = cmd[0]
    cmd[3] = (cmd[3].toInt() xor cmd[1].toInt()).toByte()
    cmd[3] = (cmd[3].toInt() xor cmd[2].toInt()).toByte()
    return cmd
}
/**
 * With the default byte2 of -1 (0xFF), the checksum is the bitwise inverse of CMD_DOWNLOAD xor
 * byte1.
 */
fun generateDownloadCmd(byte1: Byte, byte2: Byte = -1): ByteArray {
    val cmd = ByteArray(4)
    cmd[0] = CMD_DOWNLOAD
    cmd[1] = byte1
    cmd[2] = byte2
    cmd[3] = cmd[0]
    cmd[3] = (cmd[3].toInt() xor cmd[1].toInt()).toByte()
    cmd[3] = (cmd[3].toInt() xor cmd[2].toInt()).toByte()
    return cmd
}
