/*
 * Supplies UnavailableMenuFragment objects to Dagger; get() and newInstance() construct a new
 * fragment on every call, while create() returns one shared factory object.
 */
package com.zenmetec.console.menu.presentation.pages;

import dagger.internal.Factory;

public final class UnavailableMenuFragment_Factory implements Factory<UnavailableMenuFragment> {
  @Override
  public UnavailableMenuFragment get() {
    return newInstance();
  }

  public static UnavailableMenuFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnavailableMenuFragment newInstance() {
    return new UnavailableMenuFragment();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder class, so no factory
   * exists until it is asked for.
   */
  private static final class InstanceHolder {
    private static final UnavailableMenuFragment_Factory INSTANCE = new UnavailableMenuFragment_Factory();
  }
}
