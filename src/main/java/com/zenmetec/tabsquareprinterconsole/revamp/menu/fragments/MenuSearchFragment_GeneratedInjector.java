package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

/**
 * Entry point called with a MenuSearchFragment whose injectable fields are to be filled.
 */
public interface MenuSearchFragment_GeneratedInjector {
  void injectMenuSearchFragment(MenuSearchFragment menuSearchFragment);
}
