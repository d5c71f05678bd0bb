/*
 * Creates the AddressProofViewModel used by both the address proof and upload activity injectors.
 * Here the SharedPreferences provider comes before the ApiService provider in the fields, the
 * constructor, create and newInstance alike; get draws one value from each and builds a new view
 * model every time.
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
public final class AddressProofViewModel_Factory implements Factory<AddressProofViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AddressProofViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressProofViewModel get() {
    // The preferences are fetched before the API service; if either provider throws, no view model
    // is made.
    return newInstance(sharedPreferencesProvider.get(), apiServiceProvider.get());
  }

  public static AddressProofViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AddressProofViewModel_Factory(sharedPreferencesProvider, apiServiceProvider);
  }

  public static AddressProofViewModel newInstance(SharedPreferences sharedPreferences,
      ApiService apiService) {
    return new AddressProofViewModel(sharedPreferences, apiService);
  }
}
