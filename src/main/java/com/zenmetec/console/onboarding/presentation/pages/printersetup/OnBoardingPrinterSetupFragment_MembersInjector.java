/*
 * Gives an OnBoardingPrinterSetupFragment its OnBoardingRouter. injectMembers asks the stored
 * provider for a router and hands it to the static injectRouter, which assigns the fragment's
 * router field.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

import com.zenmetec.console.onboarding.presentation.OnBoardingRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingPrinterSetupFragment_MembersInjector implements MembersInjector<OnBoardingPrinterSetupFragment> {
  private final Provider<OnBoardingRouter> routerProvider;

  public OnBoardingPrinterSetupFragment_MembersInjector(
      Provider<OnBoardingRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OnBoardingPrinterSetupFragment> create(
      Provider<OnBoardingRouter> routerProvider) {
    return new OnBoardingPrinterSetupFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(OnBoardingPrinterSetupFragment instance) {
    // get() is called on every injection, so whether several fragments share one router depends on
    // how the provider is scoped.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Neither argument is checked; a null instance fails with a NullPointerException at the
   * assignment.
   */
  public static void injectRouter(OnBoardingPrinterSetupFragment instance, OnBoardingRouter router) {
    instance.router = router;
  }
}
