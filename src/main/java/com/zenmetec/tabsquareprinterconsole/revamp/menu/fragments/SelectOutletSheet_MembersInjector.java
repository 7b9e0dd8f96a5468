/*
 * Injects a preference manager into an already constructed SelectOutletSheet. injectMembers takes
 * the value from a stored provider and delegates to the static injectPreferenceManager, which also
 * serves callers that already hold a manager.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOutletSheet_MembersInjector implements MembersInjector<SelectOutletSheet> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public SelectOutletSheet_MembersInjector(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SelectOutletSheet> create(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new SelectOutletSheet_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SelectOutletSheet instance) {
    // The provider is read on each call, so injecting the same sheet twice can replace its manager
    // with another instance.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(SelectOutletSheet instance,
      SharePreferenceManager preferenceManager) {
    // Assigns the field directly, so preferenceManager in SelectOutletSheet must stay visible
    // within this package. It holds no value until this runs after the sheet is constructed.
    instance.preferenceManager = preferenceManager;
  }
}
