/*
 * Supplies the true flag from StationSelectionViewModel_HiltModules.KeyModule as a Dagger factory,
 * and shares one stateless instance of that factory.
 */
package com.zenmetec.console.order.presentation.stationselector;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on the first call, so the single instance is created lazily, and
    // class initialization runs once even when calls arrive concurrently.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StationSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
