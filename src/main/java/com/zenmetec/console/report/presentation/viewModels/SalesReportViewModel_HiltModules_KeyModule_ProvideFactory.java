/*
 * Supplies the constant true from KeyModule.provide as a boxed Boolean factory, using one shared
 * factory instance.
 */
package com.zenmetec.console.report.presentation.viewModels;

import dagger.internal.Factory;

public final class SalesReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SalesReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SalesReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on first use of create, under
   * class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final SalesReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
