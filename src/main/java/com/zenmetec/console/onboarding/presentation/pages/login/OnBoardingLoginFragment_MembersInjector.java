/*
 * Supplies an OnBoardingLoginFragment with its OnBoardingRouter. The instance form asks the stored
 * provider for a router on each injectMembers call, while the static injectRouter sets the field
 * from a router the caller already holds.
 */
package com.zenmetec.console.onboarding.presentation.pages.login;

import com.zenmetec.console.onboarding.presentation.OnBoardingRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingLoginFragment_MembersInjector implements MembersInjector<OnBoardingLoginFragment> {
  private final Provider<OnBoardingRouter> routerProvider;

  public OnBoardingLoginFragment_MembersInjector(Provider<OnBoardingRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OnBoardingLoginFragment> create(
      Provider<OnBoardingRouter> routerProvider) {
    return new OnBoardingLoginFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(OnBoardingLoginFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so router must stay visible to this package. Neither argument is
   * checked for null.
   */
  public static void injectRouter(OnBoardingLoginFragment instance, OnBoardingRouter router) {
    instance.router = router;
  }
}
