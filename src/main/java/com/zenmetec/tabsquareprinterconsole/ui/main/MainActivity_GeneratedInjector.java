/*
 * Declares the hook a component calls to inject a MainActivity's dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
