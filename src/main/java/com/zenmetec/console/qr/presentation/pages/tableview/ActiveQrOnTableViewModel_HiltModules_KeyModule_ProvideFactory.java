/*
 * Exposes ActiveQrOnTableViewModel's KeyModule marker to Dagger as a Factory of Boolean. get and
 * provide both forward to KeyModule.provide, and create hands out a single shared instance held by
 * a nested holder class.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActiveQrOnTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to match Factory<Boolean>.
    return provide();
  }

  public static ActiveQrOnTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActiveQrOnTableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActiveQrOnTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveQrOnTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
