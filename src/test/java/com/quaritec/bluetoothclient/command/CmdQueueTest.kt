/*
 * Checks CmdQueue through its public calls. Commands leave in order, and an equal command added
 * twice in a row comes out once. An empty queue's get yields the keep-alive command while peek
 * gives null. A long-pressed command repeats ahead of queued ones.
 */
package com.quaritec.bluetoothclient.command

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CmdQueueTest {
    private val keepAlive = byteArrayOf(0x55, 0x01)
    private val queue = CmdQueue(CmdConfig(keepAlive, 1000, 3))

    @Test
    fun queuesInOrderCollapsesRepeatsAndFallsBackToKeepAlive() {
        queue.add(ByteCommand(byteArrayOf(1)))
        queue.add(ByteCommand(byteArrayOf(1)))
        queue.add(ByteCommand(byteArrayOf(2)))
        assertArrayEquals(byteArrayOf(1), queue.get().command)
        assertArrayEquals(byteArrayOf(2), queue.get().command)
        assertArrayEquals(keepAlive, queue.get().command)
        assertNull(queue.peek())
    }

    @Test
    fun longPressRepeatsItsCommandUntilCleared() {
        queue.add(ByteCommand(byteArrayOf(1)))
        queue.addLongPressedCommand(ByteCommand(byteArrayOf(9)))
        assertArrayEquals(byteArrayOf(9), queue.get().command)
        assertArrayEquals(byteArrayOf(9), queue.get().command)
        queue.clear()
        // Byte 1 was queued before the long press yet never came out, so clear dropped it along
        // with the long-pressed command.
        assertArrayEquals(keepAlive, queue.get().command)
    }
}
