/*
 * Supplies AvailableMenuFragment objects to Dagger; get() and newInstance() construct a new
 * fragment on every call, while create() returns one shared factory object.
 */
package com.zenmetec.console.menu.presentation.pages;

import dagger.internal.Factory;

public final class AvailableMenuFragment_Factory implements Factory<AvailableMenuFragment> {
  @Override
  public AvailableMenuFragment get() {
    return newInstance();
  }

  public static AvailableMenuFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableMenuFragment newInstance() {
    return new AvailableMenuFragment();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder class, so no factory
   * exists until it is asked for.
   */
  private static final class InstanceHolder {
    private static final AvailableMenuFragment_Factory INSTANCE = new AvailableMenuFragment_Factory();
  }
}
