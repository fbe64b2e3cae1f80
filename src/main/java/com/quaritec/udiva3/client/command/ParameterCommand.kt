/*
 * Holds a parameter settings frame: thirteen fixed bytes followed by their XOR checksum, fourteen
 * bytes in all.
 */
package com.quaritec.udiva3.client.command

object ParameterCommand {
    /**
    Parameter settings command     signed byte arr
     */
    var parameterSettings = generateCmd(
        0xC0.toByte(),
        0xB7.toByte(),
        0xFE.toByte(),
        0x77.toByte(),
        0xB7.toByte(),
        0x60.toByte(),
        0x7C.toByte(),
        0x45.toByte(),
        0xB9.toByte(),
        0x6C.toByte(),
        0x03.toByte(),
        0x00.toByte(),
        0xC6.toByte()
    )
}
