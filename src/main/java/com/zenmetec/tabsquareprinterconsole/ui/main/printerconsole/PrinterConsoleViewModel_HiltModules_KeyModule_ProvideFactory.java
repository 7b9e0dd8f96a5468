/*
 * Supplies the view model's key string as a Factory, returning one shared factory instance and
 * checking that the module method did not return null.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrinterConsoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrinterConsoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on null; with the constant literal
    // returned by KeyModule.provide() it never does.
    return Preconditions.checkNotNullFromProvides(PrinterConsoleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrinterConsoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterConsoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
