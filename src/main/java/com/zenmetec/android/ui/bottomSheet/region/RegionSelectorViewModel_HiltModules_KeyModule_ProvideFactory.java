/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide
 * delegate to it, and create returns one shared instance kept in a nested holder class that the
 * JVM initializes on first use.
 */
package com.zenmetec.android.ui.bottomSheet.region;

import dagger.internal.Factory;

public final class RegionSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegionSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegionSelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegionSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
