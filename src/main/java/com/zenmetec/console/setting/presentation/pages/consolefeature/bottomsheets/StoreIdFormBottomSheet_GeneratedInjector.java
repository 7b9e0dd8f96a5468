/*
 * Declares the one method through which an injection component fills the injected fields of a
 * StoreIdFormBottomSheet.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets;

public interface StoreIdFormBottomSheet_GeneratedInjector {
  void injectStoreIdFormBottomSheet(StoreIdFormBottomSheet storeIdFormBottomSheet);
}
