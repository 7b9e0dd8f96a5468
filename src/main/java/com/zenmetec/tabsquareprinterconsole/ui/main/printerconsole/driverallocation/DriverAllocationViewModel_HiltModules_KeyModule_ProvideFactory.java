/*
 * Exposes the DriverAllocationViewModel key string from KeyModule as a Factory. create always
 * returns one shared instance, which is built lazily when the nested holder class is first
 * accessed. provide throws if the module returns null.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverAllocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverAllocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriverAllocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DriverAllocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverAllocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
