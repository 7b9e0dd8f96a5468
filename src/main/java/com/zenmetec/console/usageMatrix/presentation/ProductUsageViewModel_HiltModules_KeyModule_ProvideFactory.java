/*
 * Exposes KeyModule.provide as a Dagger factory: create() returns one shared instance, and its
 * get() boxes the boolean that provide returns, which is always true.
 */
package com.zenmetec.console.usageMatrix.presentation;

import dagger.internal.Factory;

public final class ProductUsageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductUsageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductUsageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ProductUsageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductUsageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
