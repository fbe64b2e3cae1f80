/*
 * Adds a command to a CmdQueue every 80 ms while a press lasts, then stops and queues a final
 * command. initThread must run before cancelThread, because cancelThread force-unwraps the
 * runnable that initThread creates.
 */
package com.quaritec.udiva3.ble.util

import android.os.Handler

class LongPressHandler constructor(cmdQueue: CmdQueue, cmd: ByteArray, type: Int) {
    var started = false
    var cmdQueue : CmdQueue? = null
    var cmd : ByteArray? = null
    var type = 0
    /**
     * Handler() binds to the looper of the thread that builds this object, so the repeats run on
     * that thread.
     */
    var cmdHandler = Handler()
    private var cmdRunnable : Runnable? = null
    var limitReached = false

    init {
        this.cmdQueue = cmdQueue
        this.cmd = cmd
        this.type = type
    }

    fun initThread() {
        started = true

        cmdQueue?.isLongpress = true

        // Re-queues the command every 80 ms while the press lasts
        if(cmdRunnable == null){
            // The runnable is built once and reused, so a second initThread posts the same
            // callback again.
            cmdRunnable = Runnable {
                cmdQueue!!.addCmd(this.cmd!!)
                cmdHandler.postDelayed(cmdRunnable!!,80)
            }
        }
        cmdHandler.post(cmdRunnable!!)
    }

    fun cancelThread(cmd: ByteArray) {
        started=false
        cmdQueue?.isLongpress = false
        // Clearing first keeps the final command from waiting behind leftover repeats.
        cmdQueue!!.clear()
        cmdQueue!!.addCmd(cmd)

        // Removes pending posts of the runnable, which ends the 80 ms loop.
        cmdHandler.removeCallbacks(cmdRunnable!!)
    }

}
