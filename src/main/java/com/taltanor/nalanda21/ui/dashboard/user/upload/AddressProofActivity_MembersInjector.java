/*
 * Fills the viewModel field of an AddressProofActivity: the injector keeps one provider, and each
 * injectMembers call draws an AddressProofViewModel from it and passes it to the static
 * injectViewModel.
 */
package com.taltanor.nalanda21.ui.dashboard.user.upload;

import com.taltanor.nalanda21.viewmodel.AddressProofViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressProofActivity_MembersInjector implements MembersInjector<AddressProofActivity> {
  private final Provider<AddressProofViewModel> viewModelProvider;

  public AddressProofActivity_MembersInjector(
      Provider<AddressProofViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddressProofActivity> create(
      Provider<AddressProofViewModel> viewModelProvider) {
    return new AddressProofActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddressProofActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static so the assignment can also be done with a view model already in hand; it writes the
  // field directly, so that field cannot be private in the activity.
  public static void injectViewModel(AddressProofActivity instance,
      AddressProofViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
