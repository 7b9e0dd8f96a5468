/*
 * Supplies ReportRouterImpl to Dagger; the factory itself is a lazily created singleton, but each
 * get call builds a fresh router with no arguments.
 */
package com.zenmetec.router;

import dagger.internal.Factory;

public final class ReportRouterImpl_Factory implements Factory<ReportRouterImpl> {
  @Override
  public ReportRouterImpl get() {
    return newInstance();
  }

  public static ReportRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportRouterImpl newInstance() {
    return new ReportRouterImpl();
  }

  private static final class InstanceHolder {
    private static final ReportRouterImpl_Factory INSTANCE = new ReportRouterImpl_Factory();
  }
}
