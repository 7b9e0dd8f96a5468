/*
 * Stateless Dagger factory that exposes the constant true from KeyModule as a boxed Boolean;
 * create() always returns one shared instance.
 */
package com.zenmetec.console.order.presentation.cashpayment;

import dagger.internal.Factory;

public final class CashCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashCollectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the shared instance until create() is first called, and JVM
   * class initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CashCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
