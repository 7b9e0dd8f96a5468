/*
 * Fills the router field of an existing NewOrderDetailBottomSheet from a RefundRouter provider;
 * the bottom sheet is created elsewhere and only its field is set here.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail;

import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewOrderDetailBottomSheet_MembersInjector implements MembersInjector<NewOrderDetailBottomSheet> {
  private final Provider<RefundRouter> routerProvider;

  public NewOrderDetailBottomSheet_MembersInjector(Provider<RefundRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewOrderDetailBottomSheet> create(Provider<RefundRouter> routerProvider) {
    return new NewOrderDetailBottomSheet_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(NewOrderDetailBottomSheet instance) {
    injectRouter(instance, routerProvider.get());
  }

  // Writes the field directly, so router must stay non-private and visible from this package; any
  // value assigned earlier is overwritten.
  public static void injectRouter(NewOrderDetailBottomSheet instance, RefundRouter router) {
    instance.router = router;
  }
}
