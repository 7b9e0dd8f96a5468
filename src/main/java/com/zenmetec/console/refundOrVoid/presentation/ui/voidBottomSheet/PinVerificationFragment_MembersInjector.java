/*
 * Sets the router field on a PinVerificationFragment that already exists. Each injection takes a
 * value from the stored provider.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet;

import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinVerificationFragment_MembersInjector implements MembersInjector<PinVerificationFragment> {
  private final Provider<RefundRouter> routerProvider;

  // Only keeps the provider. Nothing is fetched until injectMembers runs.
  public PinVerificationFragment_MembersInjector(Provider<RefundRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PinVerificationFragment> create(
      Provider<RefundRouter> routerProvider) {
    return new PinVerificationFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PinVerificationFragment instance) {
    // Asks the provider on every call, so each fragment gets whatever the provider returns at that
    // moment.
    injectRouter(instance, routerProvider.get());
  }

  // Static so that code already holding a router can assign it directly without a provider.
  public static void injectRouter(PinVerificationFragment instance, RefundRouter router) {
    instance.router = router;
  }
}
