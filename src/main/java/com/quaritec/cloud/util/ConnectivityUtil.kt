package com.quaritec.cloud.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network

internal class ConnectivityUtil(context: Context) {

  /**
   * Starts false until the first onAvailable arrives, so a read right after construction can
   * report offline while a network is up.
   */
  var isConnected = false
    private set

  init {
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Tracks the state of the default network
    connectivityManager.registerDefaultNetworkCallback(object : NetworkCallback() {
      override fun onAvailable(network: Network) {
        isConnected = true
      }

      override fun onLost(network: Network) {
        isConnected = false
      }

      override fun onUnavailable() {
        isConnected = false
      }
    })
  }
}
