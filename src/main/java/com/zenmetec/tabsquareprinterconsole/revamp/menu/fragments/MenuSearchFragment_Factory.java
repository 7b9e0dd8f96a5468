/*
 * Supplies MenuSearchFragment objects for Dagger. The fragment needs no dependencies, so one
 * shared factory instance serves every caller, and each get still returns a new fragment.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

import dagger.internal.Factory;

public final class MenuSearchFragment_Factory implements Factory<MenuSearchFragment> {
  @Override
  public MenuSearchFragment get() {
    return newInstance();
  }

  public static MenuSearchFragment_Factory create() {
    // The holder class is only initialized on first use here, so Java's class-initialization rules
    // create INSTANCE once and without races.
    return InstanceHolder.INSTANCE;
  }

  public static MenuSearchFragment newInstance() {
    return new MenuSearchFragment();
  }

  private static final class InstanceHolder {
    private static final MenuSearchFragment_Factory INSTANCE = new MenuSearchFragment_Factory();
  }
}
