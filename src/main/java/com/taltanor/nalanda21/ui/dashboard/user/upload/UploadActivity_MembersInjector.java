/*
 * Fills the viewModel field of an UploadActivity with an AddressProofViewModel, the same view
 * model type the address proof activity receives; injectMembers fetches one from the stored
 * provider and leaves the write to injectViewModel.
 */
package com.taltanor.nalanda21.ui.dashboard.user.upload;

import com.taltanor.nalanda21.viewmodel.AddressProofViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadActivity_MembersInjector implements MembersInjector<UploadActivity> {
  private final Provider<AddressProofViewModel> viewModelProvider;

  public UploadActivity_MembersInjector(Provider<AddressProofViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UploadActivity> create(
      Provider<AddressProofViewModel> viewModelProvider) {
    return new UploadActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UploadActivity instance) {
    // The provider is queried on every call and its result is never kept in this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(UploadActivity instance,
      AddressProofViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
