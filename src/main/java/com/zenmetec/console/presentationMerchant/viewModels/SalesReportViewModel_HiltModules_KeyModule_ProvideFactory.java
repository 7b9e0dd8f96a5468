/*
 * Hands the view model's key string to Dagger through one shared factory instance; get() and the
 * static provide() both return KeyModule.provide() after a not-null check.
 */
package com.zenmetec.console.presentationMerchant.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalesReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single instance until the first create() call, because
    // the JVM initializes InstanceHolder only once and only when it is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(SalesReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SalesReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
