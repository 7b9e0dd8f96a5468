/*
 * Hands Dagger a PayloadParser: create() returns one shared factory, and each get() builds a fresh
 * parser with no arguments.
 */
package com.zenmetec.console.terminalsocket.utils;

import dagger.internal.Factory;

public final class PayloadParser_Factory implements Factory<PayloadParser> {
  @Override
  public PayloadParser get() {
    return newInstance();
  }

  public static PayloadParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayloadParser newInstance() {
    return new PayloadParser();
  }

  /**
   * Class initialization creates INSTANCE lazily and only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PayloadParser_Factory INSTANCE = new PayloadParser_Factory();
  }
}
