/*
 * Produces CoatViewModel objects from an ApiService provider and a SharedPreferences provider.
 * Nothing is resolved in the constructor or in create; only get consults the providers, once each,
 * and passes the results to newInstance.
 */
package com.taltanor.nalanda21.viewmodel;

import android.content.SharedPreferences;

import com.taltanor.nalanda21.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoatViewModel_Factory implements Factory<CoatViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CoatViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // No caching: two get calls give two view models, even if the providers return the same service
  // and preferences.
  @Override
  public CoatViewModel get() {
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static CoatViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoatViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  public static CoatViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new CoatViewModel(apiService, sharedPreferences);
  }
}
