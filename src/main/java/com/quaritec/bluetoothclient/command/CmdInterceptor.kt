/*
 * Declares the operations a command sender offers, from setup and queuing to stopping, unpairing
 * and downloading raw bytes; needResponse defaults to false here, unlike in ByteCommand.
 */
package com.quaritec.bluetoothclient.command

interface CmdInterceptor {
    fun initialize()

    fun initLongpress(command: ByteArray, needResponse: Boolean = false)

    fun autoSend()

    fun send(command: ByteArray)

    fun send(command: ByteArray, needResponse: Boolean = false)

    fun send(command: ByteCommand)

    fun stop()

    fun clear()

    fun unpair()

    fun download(bytes: ByteArray)
}
