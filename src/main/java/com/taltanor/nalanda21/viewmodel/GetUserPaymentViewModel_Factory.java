/*
 * Creates the GetUserPaymentViewModel that the payment fragment's injector assigns. The factory
 * holds an ApiService provider and a SharedPreferences provider; get reads each once and passes
 * them to newInstance, which invokes the constructor, so each get yields a new view model.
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
public final class GetUserPaymentViewModel_Factory implements Factory<GetUserPaymentViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GetUserPaymentViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetUserPaymentViewModel get() {
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  // Stores the providers without calling them; the dependencies are resolved only in get.
  public static GetUserPaymentViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetUserPaymentViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  public static GetUserPaymentViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new GetUserPaymentViewModel(apiService, sharedPreferences);
  }
}
