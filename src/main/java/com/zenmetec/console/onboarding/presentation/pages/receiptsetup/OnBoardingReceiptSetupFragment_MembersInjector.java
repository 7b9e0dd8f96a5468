/*
 * Fills the router field of an OnBoardingReceiptSetupFragment. create wraps a router Provider.
 * Each injectMembers call then pulls one router from that Provider and hands it to injectRouter,
 * which writes the fragment's router field directly.
 */
package com.zenmetec.console.onboarding.presentation.pages.receiptsetup;

import com.zenmetec.console.onboarding.presentation.OnBoardingRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingReceiptSetupFragment_MembersInjector implements MembersInjector<OnBoardingReceiptSetupFragment> {
  private final Provider<OnBoardingRouter> routerProvider;

  public OnBoardingReceiptSetupFragment_MembersInjector(Provider<OnBoardingRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OnBoardingReceiptSetupFragment> create(
      Provider<OnBoardingRouter> routerProvider) {
    return new OnBoardingReceiptSetupFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(OnBoardingReceiptSetupFragment instance) {
    // A fresh get() runs on every call, so whether fragments share a router is decided by the
    // Provider, not here.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(OnBoardingReceiptSetupFragment instance, OnBoardingRouter router) {
    instance.router = router;
  }
}
