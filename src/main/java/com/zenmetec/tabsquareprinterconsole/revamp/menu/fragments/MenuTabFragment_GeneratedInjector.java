/*
 * Declares the hook Dagger calls to inject a MenuTabFragment's dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

public interface MenuTabFragment_GeneratedInjector {
  void injectMenuTabFragment(MenuTabFragment menuTabFragment);
}
