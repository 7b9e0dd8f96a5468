/*
 * Supplies the constant true for the key module's map entry as a Dagger Factory, sharing one
 * factory instance between all callers.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

import dagger.internal.Factory;

public final class NewTerminalCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewTerminalCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is created lazily, and
    // JVM class initialization makes that happen once even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewTerminalCollectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewTerminalCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewTerminalCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
