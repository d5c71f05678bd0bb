/*
 * Supplies a NetworkConnectivityListener by resolving a NetworkConnectivityUtil and a
 * ConnectivityManager from their providers and passing both to
 * AppModule.provideConnectivityListener. get() resolves the two dependencies and forwards them to
 * the static provideConnectivityListener, which holds the only null check. create does the same
 * job as the constructor in static form. Nothing is cached here, so each get() builds through the
 * module again unless a caller wraps this factory.
 */
package com.taltanor.nalanda21.di;

import android.net.ConnectivityManager;

import com.taltanor.nalanda21.utils.networkModule.NetworkConnectivityListener;
import com.taltanor.nalanda21.utils.networkModule.NetworkConnectivityUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityListenerFactory implements Factory<NetworkConnectivityListener> {
  private final AppModule module;

  private final Provider<NetworkConnectivityUtil> connectivityUtilProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AppModule_ProvideConnectivityListenerFactory(AppModule module,
      Provider<NetworkConnectivityUtil> connectivityUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectivityListener get() {
    // The util is resolved before the manager. Both are fetched on every call, so how long each
    // one lives is decided by the providers given at create time.
    return provideConnectivityListener(module, connectivityUtilProvider.get(), connectivityManagerProvider.get());
  }

  public static AppModule_ProvideConnectivityListenerFactory create(AppModule module,
      Provider<NetworkConnectivityUtil> connectivityUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AppModule_ProvideConnectivityListenerFactory(module, connectivityUtilProvider, connectivityManagerProvider);
  }

  public static NetworkConnectivityListener provideConnectivityListener(AppModule instance,
      NetworkConnectivityUtil connectivityUtil, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNull(instance.provideConnectivityListener(connectivityUtil, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
