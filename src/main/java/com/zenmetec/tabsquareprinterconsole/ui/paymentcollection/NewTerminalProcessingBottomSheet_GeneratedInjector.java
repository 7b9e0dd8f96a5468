/*
 * Declares the entry point that fills the injected fields of a NewTerminalProcessingBottomSheet.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection;

public interface NewTerminalProcessingBottomSheet_GeneratedInjector {
  void injectNewTerminalProcessingBottomSheet(
      NewTerminalProcessingBottomSheet newTerminalProcessingBottomSheet);
}
