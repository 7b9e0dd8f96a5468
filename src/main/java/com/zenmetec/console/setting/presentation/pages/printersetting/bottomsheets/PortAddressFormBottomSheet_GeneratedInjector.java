/*
 * Declares the method Hilt calls to inject dependencies into PortAddressFormBottomSheet.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets;

public interface PortAddressFormBottomSheet_GeneratedInjector {

  void injectPortAddressFormBottomSheet(PortAddressFormBottomSheet portAddressFormBottomSheet);
}
