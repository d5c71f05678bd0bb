/*
 * Creates GetProfileViewModel objects. create wraps an ApiService provider and a SharedPreferences
 * provider in a factory; each get then fetches both dependencies and calls newInstance, so the
 * view model it returns is always newly constructed.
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
public final class GetProfileViewModel_Factory implements Factory<GetProfileViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetProfileViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetProfileViewModel get() {
    // The API service is fetched before the preferences; if either provider throws, no view model
    // is made.
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static GetProfileViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetProfileViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  // Usable directly when both dependencies are already at hand.
  public static GetProfileViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new GetProfileViewModel(apiService, sharedPreferences);
  }
}
