/*
 * Declares the method that injects dependencies into a TerminalProcessingBottomSheet instance.
 */
package com.zenmetec.console.order.presentation.cashpayment.terminal;

public interface TerminalProcessingBottomSheet_GeneratedInjector {
  void injectTerminalProcessingBottomSheet(TerminalProcessingBottomSheet terminalProcessingBottomSheet);
}
