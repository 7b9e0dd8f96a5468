/*
 * Produces SearchMenuFragment objects through the no-argument constructor. create returns the same
 * factory each time, held in a nested class initialised on first use. Each get or newInstance call
 * returns a new fragment.
 */
package com.zenmetec.console.menu.presentation.pages;

import dagger.internal.Factory;

public final class SearchMenuFragment_Factory implements Factory<SearchMenuFragment> {
  @Override
  public SearchMenuFragment get() {
    return newInstance();
  }

  public static SearchMenuFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchMenuFragment newInstance() {
    return new SearchMenuFragment();
  }

  private static final class InstanceHolder {
    private static final SearchMenuFragment_Factory INSTANCE = new SearchMenuFragment_Factory();
  }
}
