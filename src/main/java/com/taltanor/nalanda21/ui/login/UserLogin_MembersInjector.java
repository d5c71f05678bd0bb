/*
 * Assigns the loginViewModel field of a UserLogin: the single stored provider yields a
 * LoginViewModel on each injectMembers call, which injectLoginViewModel then writes into the
 * instance.
 */
package com.taltanor.nalanda21.ui.login;

import com.taltanor.nalanda21.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLogin_MembersInjector implements MembersInjector<UserLogin> {
  // Held as a provider rather than a view model so each injection asks for its view model at that
  // moment.
  private final Provider<LoginViewModel> loginViewModelProvider;

  public UserLogin_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<UserLogin> create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new UserLogin_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(UserLogin instance) {
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  public static void injectLoginViewModel(UserLogin instance,
      LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
