/*
 * Dagger member injector for FamilyAgFragment: the provider held from the constructor yields one
 * AgAproveViewModel per injectMembers call, and injectViewModel stores it in the fragment's
 * viewModel field.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview;

import com.taltanor.nalanda21.viewmodel.AgAproveViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyAgFragment_MembersInjector implements MembersInjector<FamilyAgFragment> {
  private final Provider<AgAproveViewModel> viewModelProvider;

  public FamilyAgFragment_MembersInjector(Provider<AgAproveViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FamilyAgFragment> create(
      Provider<AgAproveViewModel> viewModelProvider) {
    return new FamilyAgFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FamilyAgFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a view model can be assigned without a provider; the viewModel field must be
   * visible in this package.
   */
  public static void injectViewModel(FamilyAgFragment instance, AgAproveViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
