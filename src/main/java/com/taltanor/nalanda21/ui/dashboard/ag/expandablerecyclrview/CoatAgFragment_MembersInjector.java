/*
 * Dagger member injector for CoatAgFragment: each injectMembers call takes one AgAproveViewModel
 * from the stored provider and injectViewModel assigns it to the fragment's viewModel field.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview;

import com.taltanor.nalanda21.viewmodel.AgAproveViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoatAgFragment_MembersInjector implements MembersInjector<CoatAgFragment> {
  private final Provider<AgAproveViewModel> viewModelProvider;

  public CoatAgFragment_MembersInjector(Provider<AgAproveViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CoatAgFragment> create(
      Provider<AgAproveViewModel> viewModelProvider) {
    return new CoatAgFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CoatAgFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a view model can be set without a provider; the field must be visible in this
   * package.
   */
  public static void injectViewModel(CoatAgFragment instance, AgAproveViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
