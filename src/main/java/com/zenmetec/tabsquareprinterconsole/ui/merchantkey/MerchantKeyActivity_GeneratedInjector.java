/*
 * Declares the single hook through which a MerchantKeyActivity instance receives its injected
 * fields.
 */
package com.zenmetec.tabsquareprinterconsole.ui.merchantkey;

public interface MerchantKeyActivity_GeneratedInjector {
  void injectMerchantKeyActivity(MerchantKeyActivity merchantKeyActivity);
}
