/*
 * Makes a new NetworkConnectivityUtil per get call, passing it the Context taken from the stored
 * provider at that moment; newInstance is the same construction without a provider.
 */
package com.taltanor.nalanda21.utils.networkModule;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkConnectivityUtil_Factory implements Factory<NetworkConnectivityUtil> {
  private final Provider<Context> contextProvider;

  public NetworkConnectivityUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityUtil get() {
    return newInstance(contextProvider.get());
  }

  // Only stores the provider; no Context is read until get.
  public static NetworkConnectivityUtil_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectivityUtil_Factory(contextProvider);
  }

  public static NetworkConnectivityUtil newInstance(Context context) {
    return new NetworkConnectivityUtil(context);
  }
}
