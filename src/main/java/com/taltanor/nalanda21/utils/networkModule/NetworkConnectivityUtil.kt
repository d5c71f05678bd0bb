package com.taltanor.nalanda21.utils.networkModule

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

class NetworkConnectivityUtil @Inject constructor(private val context: Context) {

    /**
     * True while the active network is connected; false when there is none.
     */
    fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
