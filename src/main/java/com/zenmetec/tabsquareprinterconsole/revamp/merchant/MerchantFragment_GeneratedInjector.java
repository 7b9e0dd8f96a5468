/*
 * Declares the method through which a MerchantFragment instance receives its injected
 * dependencies.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.merchant;

public interface MerchantFragment_GeneratedInjector {
  void injectMerchantFragment(MerchantFragment merchantFragment);
}
