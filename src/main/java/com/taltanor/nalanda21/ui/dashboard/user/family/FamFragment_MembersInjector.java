/*
 * Dagger member injector for FamFragment, which needs two view models. The constructor stores one
 * provider for each, and injectMembers first sets the family-rent view model, then the
 * address-proof one. Each value is fetched from its own provider right before it is written.
 */
package com.taltanor.nalanda21.ui.dashboard.user.family;

import com.taltanor.nalanda21.viewmodel.AddressProofViewModel;
import com.taltanor.nalanda21.viewmodel.FamilyRentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamFragment_MembersInjector implements MembersInjector<FamFragment> {
  private final Provider<FamilyRentViewModel> familyRentViewModelProvider;

  private final Provider<AddressProofViewModel> addressProofViewModelProvider;

  public FamFragment_MembersInjector(
      Provider<FamilyRentViewModel> familyRentViewModelProvider,
      Provider<AddressProofViewModel> addressProofViewModelProvider) {
    this.familyRentViewModelProvider = familyRentViewModelProvider;
    this.addressProofViewModelProvider = addressProofViewModelProvider;
  }

  public static MembersInjector<FamFragment> create(
      Provider<FamilyRentViewModel> familyRentViewModelProvider,
      Provider<AddressProofViewModel> addressProofViewModelProvider) {
    return new FamFragment_MembersInjector(familyRentViewModelProvider, addressProofViewModelProvider);
  }

  @Override
  public void injectMembers(FamFragment instance) {
    // The two writes touch separate fields, so neither overwrites the other. If the first provider
    // throws, the second field is never set.
    injectFamilyRentViewModel(instance, familyRentViewModelProvider.get());
    injectAddressProofViewModel(instance, addressProofViewModelProvider.get());
  }

  /**
   * Static setters let code that already holds a view model set one field without either provider.
   */
  public static void injectFamilyRentViewModel(FamFragment instance,
      FamilyRentViewModel familyRentViewModel) {
    instance.familyRentViewModel = familyRentViewModel;
  }

  public static void injectAddressProofViewModel(FamFragment instance,
      AddressProofViewModel addressProofViewModel) {
    // The direct assignment needs addressProofViewModel to be visible within this package, as
    // familyRentViewModel must be for the setter above.
    instance.addressProofViewModel = addressProofViewModel;
  }
}
