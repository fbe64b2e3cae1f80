/*
 * Singleton remembering the last command sent and the active command group; reset drops the
 * command and returns the group to PAIRING.
 */
package com.quaritec.bluetoothclient

import com.quaritec.bluetoothclient.command.ByteCommand
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedState @Inject constructor(
) {
    var lastSendCommand: ByteCommand? = null
    var commandModule: CommandModule = CommandModule.PAIRING

    fun reset() {
        lastSendCommand = null
        commandModule = CommandModule.PAIRING
    }
}
