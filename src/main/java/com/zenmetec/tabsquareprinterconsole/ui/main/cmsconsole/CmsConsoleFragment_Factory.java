/*
 * Builds a CmsConsoleFragment and fills its preference manager from the held provider before
 * returning it. get constructs the fragment with newInstance and then delegates the field write to
 * CmsConsoleFragment_MembersInjector. Because of this, a fragment built here and one injected
 * later receive the field through the same code.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.cmsconsole;

import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsConsoleFragment_Factory implements Factory<CmsConsoleFragment> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public CmsConsoleFragment_Factory(Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CmsConsoleFragment get() {
    CmsConsoleFragment instance = newInstance();
    // newInstance only runs the no-argument constructor, so this line is where the fragment gets
    // its preference manager.
    CmsConsoleFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static CmsConsoleFragment_Factory create(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new CmsConsoleFragment_Factory(preferenceManagerProvider);
  }

  public static CmsConsoleFragment newInstance() {
    return new CmsConsoleFragment();
  }
}
