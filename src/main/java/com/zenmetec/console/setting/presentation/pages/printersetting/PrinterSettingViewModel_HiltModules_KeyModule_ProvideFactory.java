/*
 * Supplies KeyModule's constant true as a boxed Boolean, through one shared, stateless factory
 * instance.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting;

import dagger.internal.Factory;

public final class PrinterSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrinterSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which the JVM creates on first access to
    // InstanceHolder, so repeated create calls share it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrinterSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PrinterSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinterSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
