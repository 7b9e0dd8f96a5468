/*
 * Declares the single method that fills a SmartpayTableListFragment's injected members.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay;

public interface SmartpayTableListFragment_GeneratedInjector {
  void injectSmartpayTableListFragment(SmartpayTableListFragment smartpayTableListFragment);
}
