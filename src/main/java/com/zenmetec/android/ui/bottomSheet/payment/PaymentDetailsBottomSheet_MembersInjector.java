/*
 * Assigns a RefundRouter to an existing PaymentDetailsBottomSheet's router field. injectMembers
 * resolves the stored provider once per call and delegates to the static injectRouter. Callers
 * that already hold a router can also call injectRouter directly.
 */
package com.zenmetec.android.ui.bottomSheet.payment;

import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetailsBottomSheet_MembersInjector implements MembersInjector<PaymentDetailsBottomSheet> {
  private final Provider<RefundRouter> routerProvider;

  public PaymentDetailsBottomSheet_MembersInjector(Provider<RefundRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentDetailsBottomSheet> create(
      Provider<RefundRouter> routerProvider) {
    return new PaymentDetailsBottomSheet_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsBottomSheet instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(PaymentDetailsBottomSheet instance, RefundRouter router) {
    // The router field must be non-private for this same-package write to compile.
    instance.router = router;
  }
}
