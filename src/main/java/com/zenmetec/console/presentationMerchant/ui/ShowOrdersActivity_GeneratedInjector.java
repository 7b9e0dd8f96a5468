/*
 * Declares the single method a component implements to inject a ShowOrdersActivity's dependencies.
 */
package com.zenmetec.console.presentationMerchant.ui;

public interface ShowOrdersActivity_GeneratedInjector {
  void injectShowOrdersActivity(ShowOrdersActivity showOrdersActivity);
}
