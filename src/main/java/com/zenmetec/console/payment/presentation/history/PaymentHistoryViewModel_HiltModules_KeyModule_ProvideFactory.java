/*
 * Serves KeyModule.provide of PaymentHistoryViewModel_HiltModules as a Factory of Boolean; get and
 * the static provide both delegate to it, so both return true.
 */
package com.zenmetec.console.payment.presentation.history;

import dagger.internal.Factory;

public final class PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the shared instance until create first reads it, and JVM class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
