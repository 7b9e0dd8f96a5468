/*
 * Adapts KeyModule.provide to Dagger's Factory interface. create hands back one shared instance,
 * and get boxes the constant true that provide returns.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

import dagger.internal.Factory;

public final class PrinterSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrinterSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrinterSetupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on first access to this holder class, with no locking needed in
   * create.
   */
  private static final class InstanceHolder {
    private static final PrinterSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
