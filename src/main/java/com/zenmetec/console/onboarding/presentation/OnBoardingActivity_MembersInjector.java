/*
 * Fills the router field of an OnBoardingActivity with an OnBoardingRouter taken from a Dagger
 * provider; injectMembers fetches a router and hands it to the static injectRouter, which writes
 * the field directly.
 */
package com.zenmetec.console.onboarding.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<OnBoardingRouter> routerProvider;

  public OnBoardingActivity_MembersInjector(Provider<OnBoardingRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<OnBoardingRouter> routerProvider) {
    return new OnBoardingActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // The provider is asked again on every call.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(OnBoardingActivity instance, OnBoardingRouter router) {
    instance.router = router;
  }
}
