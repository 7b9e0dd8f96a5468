/*
 * Supplies the constant true from OutletViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory of Boolean. create() always hands back one shared instance from a nested holder class,
 * which the JVM initialises lazily on first use.
 */
package com.zenmetec.android.ui.bottomSheet.outletselector;

import dagger.internal.Factory;

public final class OutletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OutletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OutletViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OutletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
