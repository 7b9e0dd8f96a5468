/*
 * Supplies QrCodeRouterImpl to Dagger through one shared, lazily built factory; get takes no
 * inputs and returns a newly constructed router on every call.
 */
package com.zenmetec.router;

import dagger.internal.Factory;

public final class QrCodeRouterImpl_Factory implements Factory<QrCodeRouterImpl> {
  @Override
  public QrCodeRouterImpl get() {
    return newInstance();
  }

  public static QrCodeRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeRouterImpl newInstance() {
    return new QrCodeRouterImpl();
  }

  private static final class InstanceHolder {
    private static final QrCodeRouterImpl_Factory INSTANCE = new QrCodeRouterImpl_Factory();
  }
}
