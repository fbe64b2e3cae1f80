/*
 * Runs a 20-minute inactivity countdown driven by local broadcasts on a single action, which the
 * service both listens to and sends on. An intent with the refresh flag restarts the countdown on
 * the main looper, and one with the cancel flag clears it. When the countdown ends, a broadcast
 * with the disconnect flag goes out for other listeners. The receiver lives from onCreate to
 * onDestroy, and onDestroy also drops any pending countdown.
 */
package com.quaritec.erp

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import timber.log.Timber

class ErpMonitorService : Service() {
    private var erpMonitorHandler: Handler? = null
    private var broadcaster: LocalBroadcastManager? = null

    companion object {
        const val ERP_MONITOR_BROADCAST = "erp_monitor_broadcast"

        const val ERP_MONITOR_BLE_DISCONNECT = "erp_monitor_ble_disconnect"

        const val ERP_MONITOR_REFRESH = "erp_monitor_refresh"

        const val ERP_MONITOR_CANCEL = "erp_monitor_cancel"
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        broadcaster = LocalBroadcastManager.getInstance(applicationContext)
        broadcaster?.registerReceiver(
            erpMonitorReceiver,
            IntentFilter(ERP_MONITOR_BROADCAST)
        )
    }

    /**
     * With START_NOT_STICKY the system does not recreate the service after killing it, so a
     * pending countdown is lost.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.i("Erp monitor starting")
        return START_NOT_STICKY
    }


    fun startTimeout() {
        Timber.i("Erp monitor refresh")
        erpMonitorHandler = erpMonitorHandler ?: Handler(Looper.getMainLooper())
        // Clearing first keeps at most one countdown pending, so each refresh restarts the full 20
        // minutes rather than stacking timers.
        erpMonitorHandler?.removeCallbacksAndMessages(null)
        erpMonitorHandler?.postDelayed({
            Timber.i("Erp monitor ble disconnect")
            // The service's own receiver also gets this intent, but it carries neither refresh nor
            // cancel, so the receiver does nothing with it.
            val intent = Intent(ERP_MONITOR_BROADCAST)
            intent.putExtra(ERP_MONITOR_BLE_DISCONNECT, true)
            broadcaster?.sendBroadcast(intent)
        }, 1200000L) // 20 minutes
    }

    fun cancelMonitoring() {
        Timber.i("Erp monitor cancel")
        erpMonitorHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        Timber.i("Erp monitor destroy")
        erpMonitorHandler?.removeCallbacksAndMessages(null)
        broadcaster?.unregisterReceiver(erpMonitorReceiver)
    }


    /**
     * This property initializer runs at construction, before onCreate registers the receiver.
     */
    private val erpMonitorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Receive Refresh
            val erpMonitorRefreshReceived: Boolean =
                intent.getBooleanExtra(ERP_MONITOR_REFRESH, false)
            // Receive Cancel
            val erpMonitorCancelReceived: Boolean =
                intent.getBooleanExtra(ERP_MONITOR_CANCEL, false)
            if (erpMonitorRefreshReceived) {
                startTimeout()
            }
            // Refresh is handled before cancel, so an intent with both flags set leaves no
            // countdown pending.
            if (erpMonitorCancelReceived) {
                cancelMonitoring()
            }
        }
    }
}
