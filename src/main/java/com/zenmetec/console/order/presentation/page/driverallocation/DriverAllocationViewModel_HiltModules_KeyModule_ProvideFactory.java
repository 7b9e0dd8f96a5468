/*
 * Supplies the true flag from DriverAllocationViewModel_HiltModules.KeyModule as a Dagger factory,
 * and shares one stateless instance of that factory.
 */
package com.zenmetec.console.order.presentation.page.driverallocation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriverAllocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverAllocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on the first call, so the single instance is created lazily, and
    // class initialization runs once even when calls arrive concurrently.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverAllocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DriverAllocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverAllocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
