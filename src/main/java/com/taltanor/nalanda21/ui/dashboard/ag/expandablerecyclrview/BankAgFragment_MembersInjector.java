/*
 * Dagger member injector for BankAgFragment: the held provider supplies one AgAproveViewModel per
 * injectMembers call, and injectViewModel writes it into the fragment's viewModel field.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview;

import com.taltanor.nalanda21.viewmodel.AgAproveViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAgFragment_MembersInjector implements MembersInjector<BankAgFragment> {
  private final Provider<AgAproveViewModel> viewModelProvider;

  public BankAgFragment_MembersInjector(Provider<AgAproveViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BankAgFragment> create(
      Provider<AgAproveViewModel> viewModelProvider) {
    return new BankAgFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BankAgFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so code that already has a view model can set the field without a provider; the field
   * must be visible in this package.
   */
  public static void injectViewModel(BankAgFragment instance, AgAproveViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
