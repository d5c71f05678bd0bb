/*
 * Creates the AGLoginViewModel that the AGLogin injector assigns. The factory holds providers for
 * the ApiService and SharedPreferences; get reads one value from each and passes them, API service
 * first, to newInstance, which calls the constructor, so each get returns a new view model.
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
public final class AGLoginViewModel_Factory implements Factory<AGLoginViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AGLoginViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AGLoginViewModel get() {
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  // Only stores the providers, so nothing is fetched until get is called.
  public static AGLoginViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AGLoginViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  public static AGLoginViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new AGLoginViewModel(apiService, sharedPreferences);
  }
}
