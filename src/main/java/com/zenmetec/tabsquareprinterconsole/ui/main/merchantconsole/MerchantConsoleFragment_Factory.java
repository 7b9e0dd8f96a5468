/*
 * Builds a MerchantConsoleFragment and sets its preference manager from the held provider before
 * returning it. Construction goes through newInstance, and the field write goes through
 * MerchantConsoleFragment_MembersInjector, so both creation paths share one assignment.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole;

import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantConsoleFragment_Factory implements Factory<MerchantConsoleFragment> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public MerchantConsoleFragment_Factory(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MerchantConsoleFragment get() {
    MerchantConsoleFragment instance = newInstance();
    // newInstance only calls the no-argument constructor, so the preference manager is put in
    // place here, after construction.
    MerchantConsoleFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static MerchantConsoleFragment_Factory create(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new MerchantConsoleFragment_Factory(preferenceManagerProvider);
  }

  public static MerchantConsoleFragment newInstance() {
    return new MerchantConsoleFragment();
  }
}
