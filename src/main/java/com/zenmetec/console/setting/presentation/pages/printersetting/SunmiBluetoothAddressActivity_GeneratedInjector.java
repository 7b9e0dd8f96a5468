/*
 * Declares the method through which the dependency graph fills the Bluetooth address activity's
 * injected members.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting;

public interface SunmiBluetoothAddressActivity_GeneratedInjector {
  void injectSunmiBluetoothAddressActivity(
      SunmiBluetoothAddressActivity sunmiBluetoothAddressActivity);
}
