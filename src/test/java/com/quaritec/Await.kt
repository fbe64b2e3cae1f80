package com.quaritec

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Runs the main looper until the condition holds; the cloud and the chair answer on their own threads. */
fun awaitMain(seconds: Long = 10, timedOut: () -> String = { "timed out" }, condition: () -> Boolean) {
    val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
    while (!condition()) {
        assertTrue(timedOut(), System.nanoTime() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}
