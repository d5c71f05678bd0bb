/*
 * Dagger member injector for DashBoardTab: injectMembers takes one PersonalAgFragmentViewModel
 * from the stored provider and injectUserViewModel writes it into the tab's userViewModel field.
 */
package com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview;

import com.taltanor.nalanda21.viewmodel.PersonalAgFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardTab_MembersInjector implements MembersInjector<DashBoardTab> {
  private final Provider<PersonalAgFragmentViewModel> userViewModelProvider;

  public DashBoardTab_MembersInjector(
      Provider<PersonalAgFragmentViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<DashBoardTab> create(
      Provider<PersonalAgFragmentViewModel> userViewModelProvider) {
    return new DashBoardTab_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(DashBoardTab instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * The field is named userViewModel but holds a PersonalAgFragmentViewModel; it must be visible
   * in this package for this assignment to compile.
   */
  public static void injectUserViewModel(DashBoardTab instance,
      PersonalAgFragmentViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
