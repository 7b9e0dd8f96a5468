/*
 * Supplies the always-true Boolean from KeyModule.provide as a Factory, shared as one lazily
 * created instance.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewOrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: the JVM creates INSTANCE on the first create() call, and class
  // initialization makes this thread-safe without locks.
  private static final class InstanceHolder {
    private static final NewOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
