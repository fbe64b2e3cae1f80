/*
 * First bytes of control and download frames, written negative because Kotlin Byte is signed.
 */
package com.quaritec.udiva3.client.command

const val CMD_CONTROL: Byte = -0x3B
const val CMD_DOWNLOAD: Byte = -0x3D
