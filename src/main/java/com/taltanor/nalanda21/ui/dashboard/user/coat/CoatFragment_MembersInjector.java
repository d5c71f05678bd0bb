/*
 * Dagger member injector for CoatFragment: injectMembers takes one CoatViewModel from the stored
 * provider and injectCoatViewModel assigns it to the fragment's coatViewModel field.
 */
package com.taltanor.nalanda21.ui.dashboard.user.coat;

import com.taltanor.nalanda21.viewmodel.CoatViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoatFragment_MembersInjector implements MembersInjector<CoatFragment> {
  private final Provider<CoatViewModel> coatViewModelProvider;

  public CoatFragment_MembersInjector(Provider<CoatViewModel> coatViewModelProvider) {
    this.coatViewModelProvider = coatViewModelProvider;
  }

  public static MembersInjector<CoatFragment> create(
      Provider<CoatViewModel> coatViewModelProvider) {
    return new CoatFragment_MembersInjector(coatViewModelProvider);
  }

  @Override
  public void injectMembers(CoatFragment instance) {
    injectCoatViewModel(instance, coatViewModelProvider.get());
  }

  /**
   * Static, so a view model can be set without a provider; coatViewModel must be visible in this
   * package.
   */
  public static void injectCoatViewModel(CoatFragment instance, CoatViewModel coatViewModel) {
    instance.coatViewModel = coatViewModel;
  }
}
