/*
 * Declares one method taking an UnavailableMenuFragment, for a Dagger component to implement.
 */
package com.zenmetec.console.menu.presentation.pages;

public interface UnavailableMenuFragment_GeneratedInjector {
  void injectUnavailableMenuFragment(UnavailableMenuFragment unavailableMenuFragment);
}
