/*
 * Builds NetworkConnectivityListener objects from two providers, one for NetworkConnectivityUtil
 * and one for the system ConnectivityManager. get asks both providers for a value on each call and
 * passes them to newInstance, so every get makes a new listener. create only wraps the providers
 * and builds nothing yet.
 */
package com.taltanor.nalanda21.utils.networkModule;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkConnectivityListener_Factory implements Factory<NetworkConnectivityListener> {
  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkConnectivityListener_Factory(
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectivityListener get() {
    return newInstance(networkConnectivityUtilProvider.get(), connectivityManagerProvider.get());
  }

  public static NetworkConnectivityListener_Factory create(
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkConnectivityListener_Factory(networkConnectivityUtilProvider, connectivityManagerProvider);
  }

  // Argument order matches the listener constructor: the util first, then the connectivity
  // manager.
  public static NetworkConnectivityListener newInstance(NetworkConnectivityUtil networkConnectivityUtil,
      ConnectivityManager connectivityManager) {
    return new NetworkConnectivityListener(networkConnectivityUtil, connectivityManager);
  }
}
