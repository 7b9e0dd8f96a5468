/*
 * Exposes KeyModule.provide(), which always returns true, as a Dagger Factory<Boolean>. create()
 * returns one shared instance from a nested holder class, which the JVM initialises lazily on
 * first access, so no locking is needed.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import dagger.internal.Factory;

public final class NewFutureOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewFutureOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewFutureOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewFutureOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewFutureOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
