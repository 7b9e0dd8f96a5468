/*
 * Supplies OnboardingRouterImpl to Dagger; the router needs no dependencies, so get just calls its
 * no-argument constructor and returns a new router each time.
 */
package com.zenmetec.router;

import dagger.internal.Factory;

public final class OnboardingRouterImpl_Factory implements Factory<OnboardingRouterImpl> {
  @Override
  public OnboardingRouterImpl get() {
    return newInstance();
  }

  public static OnboardingRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingRouterImpl newInstance() {
    return new OnboardingRouterImpl();
  }

  private static final class InstanceHolder {
    private static final OnboardingRouterImpl_Factory INSTANCE = new OnboardingRouterImpl_Factory();
  }
}
