/*
 * Wraps CountDownTimer with lambdas: onTick gets the remaining milliseconds each interval and
 * onFinish runs when time runs out, but start() must still be called.
 */
package com.quaritec.components.timer

import android.os.CountDownTimer

class CommonTimer(
    val time: Long,
    val interval: Long,
    val onTick: (Long) -> Unit,
    val onFinish: () -> Unit
) : CountDownTimer(
    time,
    interval
) {
    override fun onTick(millisUntilFinished: Long) {
        onTick.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        onFinish.invoke()
    }
}
