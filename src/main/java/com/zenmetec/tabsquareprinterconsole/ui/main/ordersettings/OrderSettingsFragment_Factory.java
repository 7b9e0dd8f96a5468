/*
 * Supplies OrderSettingsFragment objects through Dagger's Factory interface, building each with
 * the no-argument constructor and sharing one stateless factory object.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.ordersettings;

import dagger.internal.Factory;

public final class OrderSettingsFragment_Factory implements Factory<OrderSettingsFragment> {
  @Override
  public OrderSettingsFragment get() {
    return newInstance();
  }

  public static OrderSettingsFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderSettingsFragment newInstance() {
    return new OrderSettingsFragment();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call, and JVM class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OrderSettingsFragment_Factory INSTANCE = new OrderSettingsFragment_Factory();
  }
}
