/*
 * Sets the router field on a RefundVerifiedBottomSheet that already exists. Each injection takes a
 * value from the stored provider.
 */
package com.zenmetec.console.refundOrVoid.presentation.ui.refund;

import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundVerifiedBottomSheet_MembersInjector implements MembersInjector<RefundVerifiedBottomSheet> {
  private final Provider<RefundRouter> routerProvider;

  // Only keeps the provider. Nothing is fetched until injectMembers runs.
  public RefundVerifiedBottomSheet_MembersInjector(Provider<RefundRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<RefundVerifiedBottomSheet> create(
      Provider<RefundRouter> routerProvider) {
    return new RefundVerifiedBottomSheet_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(RefundVerifiedBottomSheet instance) {
    // Asks the provider on every call, so each sheet gets whatever the provider returns at that
    // moment.
    injectRouter(instance, routerProvider.get());
  }

  // Static so that code already holding a router can assign it directly without a provider.
  public static void injectRouter(RefundVerifiedBottomSheet instance, RefundRouter router) {
    instance.router = router;
  }
}
