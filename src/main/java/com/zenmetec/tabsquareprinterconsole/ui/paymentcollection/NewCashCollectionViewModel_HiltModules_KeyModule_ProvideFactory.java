/*
 * Exposes KeyModule.provide, whose result is always true, as a Factory of Boolean backed by one
 * shared instance.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCashCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewCashCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewCashCollectionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, giving lazy, thread-safe creation
  // of INSTANCE without explicit locking.
  private static final class InstanceHolder {
    private static final NewCashCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCashCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
