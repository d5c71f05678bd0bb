/*
 * Dagger member injector that puts a LauncherViewModel into a LauncherActivity: create wraps a
 * provider, and injectMembers takes one view model from it and passes it to the static setter.
 */
package com.taltanor.nalanda21.ui;

import com.taltanor.nalanda21.viewmodel.LauncherViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LauncherViewModel> launcherViewModelProvider;

  public LauncherActivity_MembersInjector(Provider<LauncherViewModel> launcherViewModelProvider) {
    this.launcherViewModelProvider = launcherViewModelProvider;
  }

  public static MembersInjector<LauncherActivity> create(Provider<LauncherViewModel> launcherViewModelProvider) {
    return new LauncherActivity_MembersInjector(launcherViewModelProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // The provider is asked again on every injectMembers call, so each injected activity gets
    // whatever it yields then.
    injectLauncherViewModel(instance, launcherViewModelProvider.get());
  }

  public static void injectLauncherViewModel(LauncherActivity instance,
      LauncherViewModel launcherViewModel) {
    // The direct field write compiles only because launcherViewModel is visible within this
    // package.
    instance.launcherViewModel = launcherViewModel;
  }
}
