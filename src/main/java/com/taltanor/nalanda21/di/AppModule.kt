/*
 * Supplies the Android-side dependencies of the graph from the App instance given at construction.
 * SharedPreferences is scoped @Singleton, so one instance is shared. The connectivity manager, the
 * util and the listener are unscoped and built again for each request. The listener receives the
 * util and the manager that Dagger obtains from the two methods above it.
 */
package com.taltanor.nalanda21.di

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.taltanor.nalanda21.App
import com.taltanor.nalanda21.utils.PREF_NAME
import com.taltanor.nalanda21.utils.networkModule.NetworkConnectivityListener
import com.taltanor.nalanda21.utils.networkModule.NetworkConnectivityUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: App) {

    /**
     * The fragments also open this file by PREF_NAME directly, so both see the same values.
     */
    @Provides
    @Singleton
    fun provideSharedPreference(): SharedPreferences {
        return app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    fun provideConnectivityManager(): ConnectivityManager {
        return app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    fun provideNetworkConnectivityUtil(): NetworkConnectivityUtil {
        return NetworkConnectivityUtil(app)
    }

    @Provides
    fun provideConnectivityListener(
        connectivityUtil: NetworkConnectivityUtil,
        connectivityManager: ConnectivityManager
    ): NetworkConnectivityListener {
        return NetworkConnectivityListener(connectivityUtil, connectivityManager)
    }
}
