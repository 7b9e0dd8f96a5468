/*
 * Sets the router field of an already constructed ManualFetchLiveOrders, either from a held
 * provider through injectMembers or directly through the static injectRouter that
 * ManualFetchLiveOrders_Factory.get also calls.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.router.ManualAddToPrintQueueRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ManualFetchLiveOrders_MembersInjector implements MembersInjector<ManualFetchLiveOrders> {
  private final Provider<ManualAddToPrintQueueRouter> routerProvider;

  public ManualFetchLiveOrders_MembersInjector(
      Provider<ManualAddToPrintQueueRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ManualFetchLiveOrders> create(
      Provider<ManualAddToPrintQueueRouter> routerProvider) {
    return new ManualFetchLiveOrders_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ManualFetchLiveOrders instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ManualFetchLiveOrders instance,
      ManualAddToPrintQueueRouter router) {
    // Writes straight to the field, so the field must stay visible from this package; calling it
    // again replaces the previous router.
    instance.router = router;
  }
}
