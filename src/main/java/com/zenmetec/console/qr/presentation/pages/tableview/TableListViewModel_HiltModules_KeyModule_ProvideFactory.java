/*
 * Exposes KeyModule.provide as a Factory<Boolean>. create returns one shared, stateless instance,
 * held in a nested class so it is built on first use.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import dagger.internal.Factory;

public final class TableListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TableListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TableListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TableListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TableListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
