/*
 * Buffers byte commands and skips any command equal to the one queued last; get() returns a
 * keep-alive command when nothing is waiting, and after a long press it keeps returning one pinned
 * command until clear().
 */
package com.quaritec.bluetoothclient.command

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.collections.ArrayDeque

// The TX thread takes commands while the UI adds them, so every access is synchronized.
@Singleton
class CmdQueue @Inject constructor(val config: CmdConfig) {

    private val queue: ArrayDeque<ByteCommand> = ArrayDeque()

    var isLongPressed = false

    @Synchronized
    fun add(command: ByteCommand) {
        // Only back-to-back duplicates are dropped: A, B, A all queue, but A then A keeps only one
        // A.
        val last = queue.lastOrNull()
        if (last == null) {
            queue.add(command)
        } else if (!last.contentEquals(command)) {
            queue.add(command)
        }
    }

    @Synchronized
    fun addLongPressedCommand(command: ByteCommand) {
        queue.clear()
        isLongPressed = true
        queue.add(command)
    }

    @Synchronized
    fun get() = if (isLongPressed) {
        queue.first()
    } else {
        queue.removeFirstOrNull() ?: ByteCommand(config.keepAlive)
    }

    @Synchronized
    fun peek() = queue.firstOrNull()

    @Synchronized
    fun clear() {
        isLongPressed = false
        queue.clear()
    }

}
