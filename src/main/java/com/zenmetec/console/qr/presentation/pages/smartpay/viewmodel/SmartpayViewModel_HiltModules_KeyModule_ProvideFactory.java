/*
 * Exposes KeyModule's marker value to Dagger as a Factory of Boolean. get and provide both
 * delegate to KeyModule.provide, and create returns one shared instance held by a nested holder
 * class.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SmartpayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to fit the Factory<Boolean> contract.
    return provide();
  }

  public static SmartpayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartpayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SmartpayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartpayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
