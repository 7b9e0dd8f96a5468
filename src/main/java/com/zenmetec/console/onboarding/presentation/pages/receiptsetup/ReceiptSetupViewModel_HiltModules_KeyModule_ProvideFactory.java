/*
 * Supplies the Boolean for KeyModule's map entry. get() and provide() both delegate to
 * KeyModule.provide(), which returns true, and create() hands out one shared instance.
 */
package com.zenmetec.console.onboarding.presentation.pages.receiptsetup;

import dagger.internal.Factory;

public final class ReceiptSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceiptSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptSetupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ReceiptSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
