/*
 * Exposes the true flag from KeyModule.provide() as a Dagger Factory<Boolean>. create() hands out
 * one shared instance, held in a nested holder class that the JVM initializes once, on first use.
 */
package com.zenmetec.console.pauseorder.presentation;

import dagger.internal.Factory;

public final class PauseOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PauseOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PauseOrdersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PauseOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
