/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the marker entry for
 * BluetoothSelectorViewModel yields true. The factory holds no state, so create returns one shared
 * instance instead of allocating each time.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BluetoothSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BluetoothSelectorViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating the shared instance until create first touches it. Class
  // initialization guarantees it is built once, even across threads.
  private static final class InstanceHolder {
    private static final BluetoothSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BluetoothSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
