/*
 * Creates MenuFragment through its no-argument constructor. create hands back one shared factory,
 * held in a nested class that is initialised on first use. get and newInstance return a new
 * fragment on each call.
 */
package com.zenmetec.console.menu.presentation.pages;

import dagger.internal.Factory;

public final class MenuFragment_Factory implements Factory<MenuFragment> {
  @Override
  public MenuFragment get() {
    return newInstance();
  }

  public static MenuFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuFragment newInstance() {
    return new MenuFragment();
  }

  private static final class InstanceHolder {
    private static final MenuFragment_Factory INSTANCE = new MenuFragment_Factory();
  }
}
