/*
 * Declares the hook Dagger calls to inject the dependencies of a SelectOutletSheet.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

public interface SelectOutletSheet_GeneratedInjector {
  void injectSelectOutletSheet(SelectOutletSheet selectOutletSheet);
}
