/*
 * Bundles the keep-alive bytes, a timeout and a cycle count; CmdQueue sends keepAlive whenever it
 * is empty.
 */
package com.quaritec.bluetoothclient.command

class CmdConfig(val keepAlive: ByteArray, val timeOut: Long, val cycleCount: Int)
