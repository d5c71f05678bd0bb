/*
 * Supplies PersonalAgFragmentViewModel instances: an ApiService provider and a SharedPreferences
 * provider are stored by the constructor or by create, and each get draws one value from both and
 * passes them to newInstance, which calls the view model's constructor.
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
public final class PersonalAgFragmentViewModel_Factory implements Factory<PersonalAgFragmentViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PersonalAgFragmentViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PersonalAgFragmentViewModel get() {
    // Nothing is cached, so repeated get calls return separate view models.
    return newInstance(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static PersonalAgFragmentViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PersonalAgFragmentViewModel_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  // Lets code that already has both dependencies build the view model without providers.
  public static PersonalAgFragmentViewModel newInstance(ApiService apiService,
      SharedPreferences sharedPreferences) {
    return new PersonalAgFragmentViewModel(apiService, sharedPreferences);
  }
}
