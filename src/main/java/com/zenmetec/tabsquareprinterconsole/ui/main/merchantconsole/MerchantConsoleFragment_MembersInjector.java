/*
 * Sets the preference manager field on an existing MerchantConsoleFragment from a stored provider.
 * The static helper is also called by MerchantConsoleFragment_Factory right after it constructs a
 * fragment, so the assignment lives in one place.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole;

import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantConsoleFragment_MembersInjector implements MembersInjector<MerchantConsoleFragment> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public MerchantConsoleFragment_MembersInjector(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MerchantConsoleFragment> create(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new MerchantConsoleFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MerchantConsoleFragment instance) {
    // Fetches a fresh value from the provider each time it runs. Repeated injection replaces the
    // earlier value.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, which requires the field to be accessible from
   * this package.
   */
  public static void injectPreferenceManager(MerchantConsoleFragment instance,
      SharePreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
