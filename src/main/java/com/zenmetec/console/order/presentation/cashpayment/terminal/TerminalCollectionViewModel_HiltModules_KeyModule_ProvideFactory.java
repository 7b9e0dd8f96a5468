/*
 * Hands KeyModule's boolean to Dagger through one shared factory. create returns the holder's
 * INSTANCE, get boxes the result of the static provide, and provide forwards to KeyModule.provide,
 * which returns true.
 */
package com.zenmetec.console.order.presentation.cashpayment.terminal;

import dagger.internal.Factory;

public final class TerminalCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TerminalCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TerminalCollectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building INSTANCE until create first reads it, and JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final TerminalCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TerminalCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
