/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, where get boxes the returned value. The
 * factory holds no state, so create always returns one shared instance, held in a nested class
 * that is initialised on first use.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels;

import dagger.internal.Factory;

public final class NewLiveOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewLiveOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewLiveOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewLiveOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewLiveOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
