/*
 * Module-internal byte constants for the command code: 0xFF, which is -1 as a signed byte, and
 * zero.
 */
package com.quaritec.bluetoothclient.command

internal const val FF_BYTE: Byte = 0xFF.toByte()
internal const val ZERO_BYTE: Byte = 0x0.toByte()
