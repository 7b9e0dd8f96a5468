/*
 * Exposes KeyModule.provide(), which always returns true, as a Dagger Factory<Boolean>. create()
 * returns one shared instance from a nested holder class, which the JVM initialises lazily on
 * first access.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import dagger.internal.Factory;

public final class QSROrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QSROrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QSROrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final QSROrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QSROrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
