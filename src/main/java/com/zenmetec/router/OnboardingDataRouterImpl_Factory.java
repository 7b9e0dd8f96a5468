/*
 * Supplies OnboardingDataRouterImpl to Dagger; get delegates to newInstance, which calls the
 * no-argument constructor, so each call returns a separate router.
 */
package com.zenmetec.router;

import dagger.internal.Factory;

public final class OnboardingDataRouterImpl_Factory implements Factory<OnboardingDataRouterImpl> {
  @Override
  public OnboardingDataRouterImpl get() {
    return newInstance();
  }

  public static OnboardingDataRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingDataRouterImpl newInstance() {
    return new OnboardingDataRouterImpl();
  }

  /**
   * Built once, on the first create call, then reused.
   */
  private static final class InstanceHolder {
    private static final OnboardingDataRouterImpl_Factory INSTANCE = new OnboardingDataRouterImpl_Factory();
  }
}
