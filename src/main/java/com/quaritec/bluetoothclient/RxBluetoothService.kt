/*
 * A foreground service that keeps the process running while the chair link is open and tears the
 * link down when it is no longer wanted. onCreate registers a receiver for Bluetooth adapter state
 * changes, and onStartCommand promotes the service to the foreground with a low-importance
 * notification. clearAll closes the connection through the injected client, unregisters the
 * receiver, removes the notification and stops the service. It runs when Bluetooth turns off, when
 * the task is removed and on destroy, so it can run more than once.
 */
package com.quaritec.bluetoothclient

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.PRIORITY_DEFAULT
import com.quaritec.core.data.ApplicationInformation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RxBluetoothService : Hilt_RxBluetoothService() {

    @Inject
    lateinit var rxBtClient: RxBtClient

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    private var deviceName: String? = null

    private var deviceAddress: String? = null

    private var reconnectCount: Int = 0

    /**
     * Used by both startForeground and clearNotification, so the cancel targets the same
     * notification.
     */
    private val notification_id = 100

    private val handler = Handler()

    override fun onBind(intent: Intent): IBinder {
        // Every bind gets the same binder instance.
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        // Stays registered until clearAll unregisters it.
        registerReceiver(bluetoothStateListener, IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"))
    }

    private val mBinder = object : Binder() {
        fun getAutoInstance(): RxBluetoothService {
            return this@RxBluetoothService
        }
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Below API 33 the two-argument form is used; from API 33 on, the connected-device service
        // type is declared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(notification_id, createNotification())
        } else {
            startForeground(notification_id, createNotification(), FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        }

        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY
    }

    private fun createNotification(): Notification {
        // Creating a channel whose id already exists does not add a second one, so calling this on
        // each start is harmless.
        val channelId = createNotificationChannel("my_channel_01", "Bluetooth connection")

        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(applicationInformation.appIcon)
            .setShowWhen(false)
            .setPriority(PRIORITY_DEFAULT)
            .build()
    }

    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // IMPORTANCE_LOW shows the required foreground notification without sound.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        // Hides the notification's contents on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)
        return channelId
    }

    private fun clearNotification() {
        val mNotificationManager: NotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(notification_id)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearAll()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        clearAll()
    }

    private val bluetoothStateListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (action == "android.bluetooth.adapter.action.STATE_CHANGED") {
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    // Only the fully off state triggers cleanup; turning on and the transitional
                    // states are ignored.
                    BluetoothAdapter.STATE_OFF -> {
                        clearAll()
                    }
                }
            }
        }
    }

    private fun clearAll() {
        // Closing the link also pushes DISCONNECTED to observers and resets BluetoothData.
        rxBtClient.closeConnection()

        try {
            unregisterReceiver(bluetoothStateListener)
        } catch (ignore: IllegalArgumentException) {
            Log.e("BluetoothService", "Receiver not registered! (Ignoring the exception)")
        }

        clearNotification()
        this.stopSelf()
    }
}
