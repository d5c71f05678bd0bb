/*
 * Dagger member injector for PersonalAgFragment: the stored provider supplies one
 * AgAproveViewModel on each injectMembers call, and injectViewModel writes it into the fragment's
 * viewModel field.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview;

import com.taltanor.nalanda21.viewmodel.AgAproveViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalAgFragment_MembersInjector implements MembersInjector<PersonalAgFragment> {
  private final Provider<AgAproveViewModel> viewModelProvider;

  public PersonalAgFragment_MembersInjector(Provider<AgAproveViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalAgFragment> create(
      Provider<AgAproveViewModel> viewModelProvider) {
    return new PersonalAgFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalAgFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so code that already holds a view model can set the field without a provider; the
   * field must be visible in this package.
   */
  public static void injectViewModel(PersonalAgFragment instance, AgAproveViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
