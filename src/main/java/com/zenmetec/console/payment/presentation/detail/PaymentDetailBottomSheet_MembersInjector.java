/*
 * Sets the router field of a PaymentDetailBottomSheet: injectMembers asks the stored provider for
 * a RefundRouter and hands it to the static injectRouter, which does the assignment and can also
 * be called directly with a router already in hand.
 */
package com.zenmetec.console.payment.presentation.detail;

import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailBottomSheet_MembersInjector implements MembersInjector<PaymentDetailBottomSheet> {
  private final Provider<RefundRouter> routerProvider;

  public PaymentDetailBottomSheet_MembersInjector(Provider<RefundRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentDetailBottomSheet> create(
      Provider<RefundRouter> routerProvider) {
    return new PaymentDetailBottomSheet_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PaymentDetailBottomSheet instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(PaymentDetailBottomSheet instance, RefundRouter router) {
    // Assigns the field directly, so router must stay non-private in PaymentDetailBottomSheet.
    instance.router = router;
  }
}
