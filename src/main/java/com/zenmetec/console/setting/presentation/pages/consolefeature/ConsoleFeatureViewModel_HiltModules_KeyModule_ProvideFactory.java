/*
 * Exposes KeyModule's boolean map entry as a Dagger Factory. get and the static provide both
 * delegate to ConsoleFeatureViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsoleFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsoleFeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("AvoidObjectArrays")
  public static boolean provide() {
    return ConsoleFeatureViewModel_HiltModules.KeyModule.provide();
  }

  // The holder creates the single shared factory only when create first reads INSTANCE, because
  // the JVM initializes a nested class lazily and under a lock.
  private static final class InstanceHolder {
    private static final ConsoleFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsoleFeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
