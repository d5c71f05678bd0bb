/*
 * Builds LauncherViewModel objects from a single ApiService provider, since this view model takes
 * no preferences. get fetches the service and constructs a new view model through newInstance on
 * every call.
 */
package com.taltanor.nalanda21.viewmodel;

import com.taltanor.nalanda21.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public LauncherViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LauncherViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LauncherViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LauncherViewModel_Factory(apiServiceProvider);
  }

  // Static path for callers that already hold an ApiService.
  public static LauncherViewModel newInstance(ApiService apiService) {
    return new LauncherViewModel(apiService);
  }
}
