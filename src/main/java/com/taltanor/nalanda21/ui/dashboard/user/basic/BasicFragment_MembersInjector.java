/*
 * Dagger member injector for BasicFragment: create or the constructor stores a provider, and each
 * injectMembers call takes one GetProfileViewModel from it and passes it to
 * injectGetProfileViewModel, which writes the fragment's field.
 */
package com.taltanor.nalanda21.ui.dashboard.user.basic;

import com.taltanor.nalanda21.viewmodel.GetProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicFragment_MembersInjector implements MembersInjector<BasicFragment> {
  private final Provider<GetProfileViewModel> getProfileViewModelProvider;

  public BasicFragment_MembersInjector(Provider<GetProfileViewModel> getProfileViewModelProvider) {
    this.getProfileViewModelProvider = getProfileViewModelProvider;
  }

  public static MembersInjector<BasicFragment> create(
      Provider<GetProfileViewModel> getProfileViewModelProvider) {
    return new BasicFragment_MembersInjector(getProfileViewModelProvider);
  }

  @Override
  public void injectMembers(BasicFragment instance) {
    injectGetProfileViewModel(instance, getProfileViewModelProvider.get());
  }

  public static void injectGetProfileViewModel(BasicFragment instance,
      GetProfileViewModel getProfileViewModel) {
    // Static, so code that already has a view model can set it without a provider; the field must
    // be visible within this package.
    instance.getProfileViewModel = getProfileViewModel;
  }
}
