/*
 * Declares one method taking an AvailableMenuFragment, for a Dagger component to implement.
 */
package com.zenmetec.console.menu.presentation.pages;

public interface AvailableMenuFragment_GeneratedInjector {
  void injectAvailableMenuFragment(AvailableMenuFragment availableMenuFragment);
}
