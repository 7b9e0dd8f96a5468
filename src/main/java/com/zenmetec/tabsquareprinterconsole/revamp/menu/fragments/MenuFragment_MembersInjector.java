/*
 * Injects the preference manager into an existing MenuFragment by assigning the fragment's field
 * directly. injectMembers takes the value from a stored provider. The static
 * injectPreferenceManager lets the factory and other callers inject a value they already hold.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public MenuFragment_MembersInjector(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new MenuFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Asks the provider for a fresh value on each call, so calling this twice on one fragment can
    // replace the manager it already holds.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(MenuFragment instance,
      SharePreferenceManager preferenceManager) {
    // Writes the field directly, so preferenceManager in MenuFragment must stay visible to this
    // package. It is set after construction, so fragment code must not read it before injection
    // has run.
    instance.preferenceManager = preferenceManager;
  }
}
