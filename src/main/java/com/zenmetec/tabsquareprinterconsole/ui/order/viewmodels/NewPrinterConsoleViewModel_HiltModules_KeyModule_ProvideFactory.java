/*
 * Exposes KeyModule's true flag as a Factory of Boolean. Both get() and provide() delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import dagger.internal.Factory;

public final class NewPrinterConsoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewPrinterConsoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewPrinterConsoleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class, and with it the single instance, only on the first call
   * to create().
   */
  private static final class InstanceHolder {
    private static final NewPrinterConsoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPrinterConsoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
