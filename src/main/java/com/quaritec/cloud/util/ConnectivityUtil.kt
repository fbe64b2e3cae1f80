package com.quaritec.cloud.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network

internal class ConnectivityUtil(context: Context) {

  private val connectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * Starts from the default network present at construction, then follows the callbacks.
   */
  @Volatile
  var isConnected = connectivityManager.activeNetwork != null
    private set

  init {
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
