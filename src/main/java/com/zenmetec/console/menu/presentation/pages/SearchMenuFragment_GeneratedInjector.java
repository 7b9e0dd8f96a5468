/*
 * Declares the hook through which SearchMenuFragment receives its injected members.
 */
package com.zenmetec.console.menu.presentation.pages;

public interface SearchMenuFragment_GeneratedInjector {
  void injectSearchMenuFragment(SearchMenuFragment arg0);
}
