/*
 * Declares the single method through which SmartpayTransactionHistoryFragment instances receive
 * their injected members.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay;

public interface SmartpayTransactionHistoryFragment_GeneratedInjector {
  void injectSmartpayTransactionHistoryFragment(
      SmartpayTransactionHistoryFragment smartpayTransactionHistoryFragment);
}
