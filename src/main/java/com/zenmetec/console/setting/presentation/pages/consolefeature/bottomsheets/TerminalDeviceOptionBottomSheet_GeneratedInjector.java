/*
 * Declares the one method through which an injection component fills the injected fields of a
 * TerminalDeviceOptionBottomSheet.
 */
package com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets;

public interface TerminalDeviceOptionBottomSheet_GeneratedInjector {
  void injectTerminalDeviceOptionBottomSheet(
      TerminalDeviceOptionBottomSheet terminalDeviceOptionBottomSheet);
}
