/*
 * Creates SmartpayTableListFragment instances for Dagger. get delegates to newInstance, which
 * calls the no-argument constructor. create hands out one shared factory.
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
public final class SmartpayTableListFragment_Factory implements Factory<SmartpayTableListFragment> {
  @Override
  public SmartpayTableListFragment get() {
    return newInstance();
  }

  public static SmartpayTableListFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartpayTableListFragment newInstance() {
    return new SmartpayTableListFragment();
  }

  // The holder class delays building INSTANCE until create first touches it, and the JVM's
  // class-initialisation locking makes that happen once.
  private static final class InstanceHolder {
    private static final SmartpayTableListFragment_Factory INSTANCE = new SmartpayTableListFragment_Factory();
  }
}
