package com.quaritec.components.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InternetUtil @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Stays false until the default-network callback reports onAvailable. It tracks whether a
     * default network exists, not whether that network actually reaches the internet.
     */
    private var _isConnected = false
    val isConnected: Boolean
        get() = _isConnected

    init {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                _isConnected = false
            }

            override fun onAvailable(network: Network) {
                _isConnected = true
            }

            override fun onUnavailable() {
                _isConnected = false
            }
        })
    }

}
