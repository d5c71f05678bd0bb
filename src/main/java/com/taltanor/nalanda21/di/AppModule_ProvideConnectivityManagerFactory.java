/*
 * Supplies the ConnectivityManager returned by AppModule.provideConnectivityManager. get()
 * forwards to the static method, which throws NullPointerException when the module returns null.
 */
package com.taltanor.nalanda21.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    // Nothing is cached here, so each call reaches the module again unless a caller wraps this
    // factory in a caching provider.
    return provideConnectivityManager(module);
  }

  public static AppModule_ProvideConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ProvideConnectivityManagerFactory(module);
  }

  public static ConnectivityManager provideConnectivityManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
