/*
 * Supplies the Boolean entry declared by ActiveQrViewModel_HiltModules.KeyModule. Both get() and
 * the static provide() delegate to KeyModule.provide(), so the value is always true. create()
 * returns one shared instance held in InstanceHolder.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview;

import dagger.internal.Factory;

public final class ActiveQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActiveQrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActiveQrViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActiveQrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveQrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
