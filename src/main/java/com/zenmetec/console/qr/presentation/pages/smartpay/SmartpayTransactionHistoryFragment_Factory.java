/*
 * Creates SmartpayTransactionHistoryFragment instances for Dagger. get delegates to newInstance,
 * which calls the no-argument constructor. create returns a single shared factory held by a nested
 * holder class.
 */
package com.zenmetec.console.qr.presentation.pages.smartpay;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SmartpayTransactionHistoryFragment_Factory implements Factory<SmartpayTransactionHistoryFragment> {
  @Override
  public SmartpayTransactionHistoryFragment get() {
    // Each call builds a new fragment, while the factory itself stays shared.
    return newInstance();
  }

  public static SmartpayTransactionHistoryFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartpayTransactionHistoryFragment newInstance() {
    return new SmartpayTransactionHistoryFragment();
  }

  private static final class InstanceHolder {
    private static final SmartpayTransactionHistoryFragment_Factory INSTANCE = new SmartpayTransactionHistoryFragment_Factory();
  }
}
