/*
 * Declares the one method used to inject dependencies into an existing
 * EnvironmentSelectorBottomSheet.
 */
package com.zenmetec.android.ui.bottomSheet.envselector;

public interface EnvironmentSelectorBottomSheet_GeneratedInjector {
  void injectEnvironmentSelectorBottomSheet(
      EnvironmentSelectorBottomSheet environmentSelectorBottomSheet);
}
