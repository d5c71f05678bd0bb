/*
 * Sets the viewModel field of a PaymentFragment instance from a provider: injectMembers asks the
 * provider for a GetUserPaymentViewModel each time it runs and passes it to the static
 * injectViewModel, which only assigns the field.
 */
package com.taltanor.nalanda21.ui.dashboard.user.payment;

import com.taltanor.nalanda21.viewmodel.GetUserPaymentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<GetUserPaymentViewModel> viewModelProvider;

  public PaymentFragment_MembersInjector(Provider<GetUserPaymentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<GetUserPaymentViewModel> viewModelProvider) {
    return new PaymentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // A fresh get on every call, so whether fragments share one view model depends on how the
    // provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PaymentFragment instance,
      GetUserPaymentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
