/*
 * Declares the single method a component implements to inject a TotalItemsFragment's dependencies.
 */
package com.zenmetec.console.presentationMerchant.ui;

public interface TotalItemsFragment_GeneratedInjector {
  void injectTotalItemsFragment(TotalItemsFragment totalItemsFragment);
}
