/*
 * Gives an AGLogin instance its AGLoginViewModel: create wraps the provider in a new injector, and
 * injectMembers pulls a view model from it and assigns agLoginViewModel through the static
 * injectAgLoginViewModel.
 */
package com.taltanor.nalanda21.ui.login;

import com.taltanor.nalanda21.viewmodel.AGLoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AGLogin_MembersInjector implements MembersInjector<AGLogin> {
  private final Provider<AGLoginViewModel> agLoginViewModelProvider;

  public AGLogin_MembersInjector(Provider<AGLoginViewModel> agLoginViewModelProvider) {
    this.agLoginViewModelProvider = agLoginViewModelProvider;
  }

  public static MembersInjector<AGLogin> create(
      Provider<AGLoginViewModel> agLoginViewModelProvider) {
    return new AGLogin_MembersInjector(agLoginViewModelProvider);
  }

  @Override
  public void injectMembers(AGLogin instance) {
    injectAgLoginViewModel(instance, agLoginViewModelProvider.get());
  }

  // Plain field write with no null check, so a null argument leaves the field null.
  public static void injectAgLoginViewModel(AGLogin instance,
      AGLoginViewModel agLoginViewModel) {
    instance.agLoginViewModel = agLoginViewModel;
  }
}
