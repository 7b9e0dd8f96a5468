/*
 * Declares the one method used to inject members into a ConsoleFeaturesFragment.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature;

public interface ConsoleFeaturesFragment_GeneratedInjector {
  void injectConsoleFeaturesFragment(ConsoleFeaturesFragment consoleFeaturesFragment);
}
