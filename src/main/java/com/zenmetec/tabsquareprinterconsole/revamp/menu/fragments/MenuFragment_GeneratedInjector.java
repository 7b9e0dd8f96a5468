/*
 * Declares the hook Dagger calls to inject the dependencies of a MenuFragment.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
