/*
 * Supplies ReloadRouterImpl to Dagger; create always returns the same holder-held factory, while
 * get constructs a new dependency-free router on each call.
 */
package com.zenmetec.router;

import dagger.internal.Factory;

public final class ReloadRouterImpl_Factory implements Factory<ReloadRouterImpl> {
  @Override
  public ReloadRouterImpl get() {
    return newInstance();
  }

  public static ReloadRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReloadRouterImpl newInstance() {
    return new ReloadRouterImpl();
  }

  private static final class InstanceHolder {
    private static final ReloadRouterImpl_Factory INSTANCE = new ReloadRouterImpl_Factory();
  }
}
