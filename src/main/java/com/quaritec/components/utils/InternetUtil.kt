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
     * Starts from the connectivity manager's current default network, then follows the
     * default-network callback. It tracks whether a default network exists, not whether that
     * network actually reaches the internet.
     */
    @Volatile
    private var _isConnected = false
    val isConnected: Boolean
        get() = _isConnected

    init {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        _isConnected = connectivityManager.activeNetwork != null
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
