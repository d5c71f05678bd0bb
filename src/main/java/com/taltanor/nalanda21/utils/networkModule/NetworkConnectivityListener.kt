/*
 * Reports connection changes as a Boolean through SingleLiveEvent. While it has active observers,
 * it keeps a callback registered for Wi-Fi or cellular networks. That callback posts true when
 * such a network becomes available and false when one is lost. The callback is unregistered once
 * no observer is active. checkForConnection pushes the current state on demand, while
 * hasConnection only reads it.
 */
package com.taltanor.nalanda21.utils.networkModule

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkConnectivityListener @Inject constructor(
    private val networkConnectivityUtil: NetworkConnectivityUtil,
    private val connectivityManager: ConnectivityManager
): SingleLiveEvent<Boolean>() {
    /**
     * These callbacks arrive on a connectivity thread, not the main thread, so they publish
     * through postValue.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyObserver(true)
            super.onAvailable(network)
        }

        override fun onLost(network: Network) {
            notifyObserver(false)
            super.onLost(network)
        }
    }

    /**
     * Registration follows the observer lifecycle, so each onActive is matched by removal in
     * onInactive.
     */
    override fun onActive() {
        registerCallBack()
        super.onActive()
    }

    override fun onInactive() {
        removeCallBack()
        super.onInactive()
    }

    fun checkForConnection() {
        // setValue has to be called on the main thread, unlike the postValue used by the network
        // callback.
        setValue(networkConnectivityUtil.isConnected())
    }

    fun hasConnection(): Boolean {
        return networkConnectivityUtil.isConnected()
    }

    private fun registerCallBack() {
        // Listing two transport types matches a network that has either of them.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    private fun notifyObserver(connectionStatus: Boolean) {
        postValue(connectionStatus)
    }

    private fun removeCallBack() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
