/*
 * Supplies AgAproveViewModel instances for injection. It keeps an ApiService provider and a
 * SharedPreferences provider; get pulls one value from each and forwards them to newInstance,
 * which calls the two-argument constructor, so each call yields a distinct view model.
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
public final class AgAproveViewModel_Factory implements Factory<AgAproveViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AgAproveViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AgAproveViewModel get() {
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static AgAproveViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AgAproveViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  // Static so a caller holding both dependencies can build the view model without any providers.
  public static AgAproveViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new AgAproveViewModel(apiService, sharedPreferences);
  }
}
