/*
 * Exposes KeyModule's true flag as a Factory of Boolean. Both get() and provide() delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import dagger.internal.Factory;

public final class PendingOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PendingOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PendingOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so the single instance, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final PendingOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
