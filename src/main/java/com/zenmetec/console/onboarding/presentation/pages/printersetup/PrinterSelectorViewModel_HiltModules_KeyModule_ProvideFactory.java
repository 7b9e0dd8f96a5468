/*
 * Dagger factory that supplies the view model's key string from KeyModule.provide(), shared as one
 * stateless instance.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrinterSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrinterSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only when create() first runs, so the single instance is
    // built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null rather than passing null into the set.
    return Preconditions.checkNotNullFromProvides(PrinterSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrinterSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
