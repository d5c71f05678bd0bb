/*
 * Builds FamilyRentViewModel objects for injection: the two stored providers, ApiService and
 * SharedPreferences, are each read once per get, and newInstance turns the pair into a new view
 * model through its constructor.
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
public final class FamilyRentViewModel_Factory implements Factory<FamilyRentViewModel> {
  // Final fields set once in the constructor, so a factory always draws from the same two
  // providers.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FamilyRentViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FamilyRentViewModel get() {
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static FamilyRentViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FamilyRentViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  // Argument order is API service, then preferences, matching the constructor.
  public static FamilyRentViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new FamilyRentViewModel(apiService, sharedPreferences);
  }
}
