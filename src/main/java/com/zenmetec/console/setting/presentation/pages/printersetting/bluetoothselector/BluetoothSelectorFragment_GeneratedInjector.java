/*
 * Hilt entry point, installed in the fragment component, that declares the single method injecting
 * members into a BluetoothSelectorFragment; it holds no state.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BluetoothSelectorFragment_GeneratedInjector {
  void injectBluetoothSelectorFragment(BluetoothSelectorFragment bluetoothSelectorFragment);
}
