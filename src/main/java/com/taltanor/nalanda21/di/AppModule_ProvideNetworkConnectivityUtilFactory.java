/*
 * Supplies the NetworkConnectivityUtil made by AppModule.provideNetworkConnectivityUtil. get() and
 * the static method share one path, and a null from the module raises NullPointerException instead
 * of being passed on.
 */
package com.taltanor.nalanda21.di;

import com.taltanor.nalanda21.utils.networkModule.NetworkConnectivityUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkConnectivityUtilFactory implements Factory<NetworkConnectivityUtil> {
  private final AppModule module;

  public AppModule_ProvideNetworkConnectivityUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkConnectivityUtil get() {
    return provideNetworkConnectivityUtil(module);
  }

  /**
   * The module is stored as given and is not checked for null here; a null module fails only
   * later, when get() calls into it.
   */
  public static AppModule_ProvideNetworkConnectivityUtilFactory create(AppModule module) {
    return new AppModule_ProvideNetworkConnectivityUtilFactory(module);
  }

  public static NetworkConnectivityUtil provideNetworkConnectivityUtil(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkConnectivityUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
