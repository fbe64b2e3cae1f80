/*
 * Keeps a first-in, first-out queue of byte commands shared through a single injected instance.
 * addCmd appends at the tail, first dropping an already queued command with the same two leading
 * bytes, and reports whether that happened. getCmd removes and returns the head, or a fixed
 * four-byte command when the queue is empty.
 */
package com.quaritec.udiva3.ble.util

import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CmdQueue  @Inject constructor() {
    var queue: MutableList<ByteArray> = mutableListOf()
    var currentCmd: ByteArray = byteArrayOf()
    var isLongpress: Boolean = false

    fun addCmd(byteArray: ByteArray) : Boolean {
        Timber.d("addCmd: ${byteArr2HexStr(byteArray)}")
        val isDuplicate = removeDuplicateCmd(byteArray)
        queue.add(byteArray)
        // True for a new command, false when an older copy was dropped; either way the new copy
        // goes to the tail, so a replaced command loses its place in line.
        return !isDuplicate
    }

    fun getCmd() : ByteArray {
        if(queue.size > 0) {
            val currentCmd = queue[0]
            queue.removeAt(0)
            return currentCmd;
        }
        // An empty queue never yields an empty array or null; DownloadToDeviceManager.getCmd
        // returns the same four bytes.
        return byteArrayOf(-59, 0, 0, (-59).toByte())
    }

    fun clear(){
        queue.clear()
    }

    fun getSize(): Int{
        return queue.size
    }

    fun addCmdArray (cmdArray: Array<ByteArray>) {
        for (i in cmdArray.indices) {
            addCmd(cmdArray[i])
        }
    }

    // Drops the first queued command with the same two leading bytes
    fun removeDuplicateCmd(byteArray: ByteArray) : Boolean {
        // It returns on the first match, so removing by index inside the loop never skips an
        // entry. Example: queue [A1 02 00, B0 01], adding A1 02 FF leaves [B0 01, A1 02 FF].
        val queueSize = this.getSize()
        for (i in 0 until queueSize){
            if(queue[i][0] == byteArray[0] && queue[i][1] ==  byteArray[1]){
                queue.removeAt(i)
                Timber.d("Removed duplicate command")

                return true
            }
        }
        return false
    }

    fun byteArr2HexStr(byteArray: ByteArray) : String {
        var builder  = StringBuilder();
        for (byte in byteArray) {
            builder.append(String.format("%02X", byte)).append(' ')
        }
        // %02X prints a negative byte as its unsigned value, so bytes 0xC3, 0x05 become "C3 05";
        // trim removes the trailing space.
        return builder.toString().trim().uppercase(Locale.US)

    }
}
