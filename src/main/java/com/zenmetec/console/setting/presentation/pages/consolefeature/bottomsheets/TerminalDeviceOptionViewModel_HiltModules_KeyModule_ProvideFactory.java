/*
 * Exposes KeyModule's constant true marker as a Factory<Boolean>: get() calls the static provide,
 * which forwards to KeyModule.provide.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerminalDeviceOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TerminalDeviceOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TerminalDeviceOptionViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the single shared factory is built when create() first touches this class, and
  // JVM class initialization ensures it is built once.
  private static final class InstanceHolder {
    private static final TerminalDeviceOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TerminalDeviceOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
