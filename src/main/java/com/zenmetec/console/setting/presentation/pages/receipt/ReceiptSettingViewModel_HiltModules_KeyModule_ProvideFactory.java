/*
 * Supplies the constant true returned by KeyModule.provide, as a Factory with one shared instance.
 */
package com.zenmetec.console.setting.presentation.pages.receipt;

import dagger.internal.Factory;

public final class ReceiptSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceiptSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use of create, so class initialization builds the
   * single instance lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ReceiptSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
