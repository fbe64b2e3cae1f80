package com.quaritec.bluetoothclient.util

import android.os.Handler
import android.os.Looper

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/*
  Executor for asynchronous operations executed in a single background thread
*/
private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/*
  Executor for writing Bluetooth messages executed in a single thread
*/
private val BLUETOOTH_TX_EXECUTOR = Executors.newSingleThreadExecutor()

/*
  Executor for reading Bluetooth messages executed in a single thread
*/
private val BLUETOOTH_RX_EXECUTOR = Executors.newSingleThreadExecutor()

/*
  Executor for synchronous operations whose result is used to update the UI.
*/
private val UI_EXECUTOR = Handler(Looper.getMainLooper())

// put the specified block at the end, outside parentheses, to use the trailing lambda convention
fun runOnIoThread(f: () -> Unit) {
    // One thread per executor: tasks run in submission order and never overlap.
    IO_EXECUTOR.execute { f() }
}

fun runOnBluetoothTxThread(f: () -> Unit) {
    // TX and RX use separate threads so reads and writes never wait on each other.
    BLUETOOTH_TX_EXECUTOR.execute { f() }
}

fun runOnBluetoothRxThread(f: () -> Unit) {
    BLUETOOTH_RX_EXECUTOR.execute { f() }
}

fun runOnMainThread(f: () -> Unit) {
    // Always posted to the main looper, never run inline, even from the main thread.
    UI_EXECUTOR.post { f() }
}
