/*
 * Declares the method Hilt calls to inject dependencies into SerialNumberFormBottomSheet.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets;

public interface SerialNumberFormBottomSheet_GeneratedInjector {

  void injectSerialNumberFormBottomSheet(SerialNumberFormBottomSheet serialNumberFormBottomSheet);
}
