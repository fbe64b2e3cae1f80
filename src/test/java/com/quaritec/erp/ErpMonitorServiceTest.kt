/*
 * These tests check ErpMonitorService's idle countdown through local broadcasts on
 * ERP_MONITOR_BROADCAST: a refresh restarts a disconnect timer, and a cancel stops it. Time passes
 * only through the paused main looper's idleFor, which moves Robolectric's clock and runs any
 * delayed work that falls due. A receiver counts broadcasts that carry the BLE-disconnect extra.
 */
package com.quaritec.erp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ErpMonitorServiceTest {
    private val broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
    private var disconnects = 0

    /**
     * The receiver is added after the service starts and listens on the same action the test sends
     * refreshes on. Those refreshes lack the disconnect extra, which defaults to false, so they
     * are never counted.
     */
    private fun started() {
        Robolectric.buildService(ErpMonitorService::class.java).create().startCommand(0, 1)
        broadcasts.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra(ErpMonitorService.ERP_MONITOR_BLE_DISCONNECT, false)) disconnects++
            }
        }, IntentFilter(ErpMonitorService.ERP_MONITOR_BROADCAST))
    }

    private fun send(extra: String) =
        broadcasts.sendBroadcast(Intent(ErpMonitorService.ERP_MONITOR_BROADCAST).putExtra(extra, true))

    private fun idleFor(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    @Test
    fun disconnectsTwentyMinutesAfterTheLastRefresh() {
        // Refreshes come at minute 0 and minute 15. At minute 30 only 15 minutes have passed since
        // the last one, so there is no disconnect, although a timer from minute 0 would already
        // have fired. At minute 36, 21 minutes have passed, so exactly one disconnect arrives.
        started()
        send(ErpMonitorService.ERP_MONITOR_REFRESH)
        idleFor(15)
        send(ErpMonitorService.ERP_MONITOR_REFRESH)
        idleFor(15)
        assertEquals(0, disconnects)
        idleFor(6)
        assertEquals(1, disconnects)
    }

    @Test
    fun cancelStopsTheCountdown() {
        started()
        send(ErpMonitorService.ERP_MONITOR_REFRESH)
        send(ErpMonitorService.ERP_MONITOR_CANCEL)
        // Thirty minutes is past the 20-minute limit, so a timer still running after the cancel
        // would have counted a disconnect.
        idleFor(30)
        assertEquals(0, disconnects)
    }
}
