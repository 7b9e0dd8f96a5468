/*
 * Declares the hook through which MenuFragment receives its injected members.
 */
package com.zenmetec.console.menu.presentation.pages;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment arg0);
}
