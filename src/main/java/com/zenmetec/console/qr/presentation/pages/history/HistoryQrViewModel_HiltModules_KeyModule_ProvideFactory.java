/*
 * Supplies the Boolean entry declared by HistoryQrViewModel_HiltModules.KeyModule. Both get() and
 * the static provide() delegate to KeyModule.provide(), so the value is always true. create()
 * returns one shared instance held in InstanceHolder.
 */
package com.zenmetec.console.qr.presentation.pages.history;

import dagger.internal.Factory;

public final class HistoryQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryQrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryQrViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HistoryQrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryQrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
