/*
 * Declares the hook that fills an AppEnvironmentFragment's injected fields.
 */
package com.zenmetec.console.setting.presentation.pages.appenvironment;

public interface AppEnvironmentFragment_GeneratedInjector {
  void injectAppEnvironmentFragment(AppEnvironmentFragment appEnvironmentFragment);
}
