/*
 * Exposes KeyModule's key string as a Factory. It holds no state, so create always hands back the
 * same shared instance.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantConsoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantConsoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key cannot reach the set.
    return Preconditions.checkNotNullFromProvides(MerchantConsoleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and JVM class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final MerchantConsoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantConsoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
