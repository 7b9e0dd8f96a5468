/*
 * Supplies FeatureFeedbackRouterImpl to Dagger; each get call runs the no-argument constructor and
 * so returns a new router.
 */
package com.zenmetec.router;

import dagger.internal.Factory;

public final class FeatureFeedbackRouterImpl_Factory implements Factory<FeatureFeedbackRouterImpl> {
  @Override
  public FeatureFeedbackRouterImpl get() {
    return newInstance();
  }

  public static FeatureFeedbackRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFeedbackRouterImpl newInstance() {
    return new FeatureFeedbackRouterImpl();
  }

  /**
   * Built once, when create first loads this class, then reused by later calls.
   */
  private static final class InstanceHolder {
    private static final FeatureFeedbackRouterImpl_Factory INSTANCE = new FeatureFeedbackRouterImpl_Factory();
  }
}
