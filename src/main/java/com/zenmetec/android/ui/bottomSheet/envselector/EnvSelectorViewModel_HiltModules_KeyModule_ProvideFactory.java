/*
 * Supplies the constant true from KeyModule.provide() as a Dagger Factory of Boolean. create()
 * always returns one shared instance kept in a nested holder class. The JVM initialises that class
 * on first access, so the instance is built only when first needed.
 */
package com.zenmetec.android.ui.bottomSheet.envselector;

import dagger.internal.Factory;

public final class EnvSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnvSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnvSelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EnvSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnvSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
