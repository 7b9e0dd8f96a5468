/*
 * Sets the single preference manager field on a CmsConsoleFragment that already exists, taking the
 * value from a stored provider. The static helper is shared with CmsConsoleFragment_Factory, which
 * calls it right after constructing a fragment.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.cmsconsole;

import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsConsoleFragment_MembersInjector implements MembersInjector<CmsConsoleFragment> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public CmsConsoleFragment_MembersInjector(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CmsConsoleFragment> create(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new CmsConsoleFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CmsConsoleFragment instance) {
    // The provider is read on every call. Injecting the same fragment twice requests a value
    // twice, and the second value overwrites the first.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Static, so the factory can reuse it without creating an injector. The value is stored without
   * a null check.
   */
  public static void injectPreferenceManager(CmsConsoleFragment instance,
      SharePreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
