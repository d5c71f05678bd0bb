/*
 * Builds a UsersListViewModel from an ApiService and SharedPreferences held behind two providers.
 * create wraps the providers, and get resolves both on every call.
 */
package com.taltanor.nalanda21.viewmodel;

import android.content.SharedPreferences;

import com.taltanor.nalanda21.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersListViewModel_Factory implements Factory<UsersListViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UsersListViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UsersListViewModel get() {
    // Both providers are queried on every call, ApiService first, so whether instances are shared
    // depends on how each provider scopes its values.
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static UsersListViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UsersListViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Takes already resolved dependencies, so it needs no factory instance or providers.
   */
  public static UsersListViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new UsersListViewModel(apiService, sharedPreferences);
  }
}
