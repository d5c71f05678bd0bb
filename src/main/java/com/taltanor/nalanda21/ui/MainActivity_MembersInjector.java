/*
 * Dagger members injector for MainActivity. injectMembers reads a SharedPreferences from the
 * provider given at creation and assigns it to the activity's preferences field. The provider is
 * asked again on every injectMembers call.
 */
package com.taltanor.nalanda21.ui;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity.preferences. The field must stay non-private because injectPreferences
 * writes it directly from this class.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPreferences> preferencesProvider) {
    return new MainActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
