/*
 * Produces the LoginViewModel that the UserLogin injector writes into its loginViewModel field.
 * Each get takes an ApiService and a SharedPreferences from the stored providers and constructs a
 * new view model via newInstance.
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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Both provider fields are final and assigned only in the constructor.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  // Order is API service, then preferences, as the constructor expects.
  public static LoginViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new LoginViewModel(apiService, sharedPreferences);
  }
}
