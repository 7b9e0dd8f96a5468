/*
 * Supplies MenuFragment objects for Dagger in two steps. It first builds the fragment with its
 * no-argument constructor, then fills in the preference manager through
 * MenuFragment_MembersInjector.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuFragment_Factory implements Factory<MenuFragment> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public MenuFragment_Factory(Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MenuFragment get() {
    // The fragment is built before injection, so its preferenceManager field is still unset while
    // its constructor runs.
    MenuFragment instance = newInstance();
    // Reads the provider on each get call, so each fragment receives whatever instance the
    // provider hands out.
    MenuFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static MenuFragment_Factory create(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new MenuFragment_Factory(preferenceManagerProvider);
  }

  public static MenuFragment newInstance() {
    return new MenuFragment();
  }
}
