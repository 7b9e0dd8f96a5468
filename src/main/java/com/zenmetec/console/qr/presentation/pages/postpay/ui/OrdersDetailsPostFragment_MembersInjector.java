/*
 * Fills the router and logToDataDog fields of an OrdersDetailsPostFragment that has already been
 * constructed. injectMembers reads one value from each stored provider and hands it to the
 * matching static setter. Each setter assigns the field directly, so both fields must stay
 * accessible from this package.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersDetailsPostFragment_MembersInjector implements MembersInjector<OrdersDetailsPostFragment> {
  private final Provider<QrCodeRouter> routerProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public OrdersDetailsPostFragment_MembersInjector(Provider<QrCodeRouter> routerProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.routerProvider = routerProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  public static MembersInjector<OrdersDetailsPostFragment> create(
      Provider<QrCodeRouter> routerProvider, Provider<LogToDataDog> logToDataDogProvider) {
    return new OrdersDetailsPostFragment_MembersInjector(routerProvider, logToDataDogProvider);
  }

  @Override
  public void injectMembers(OrdersDetailsPostFragment instance) {
    // The router is set before the logger. Neither setter checks for null, so a provider that
    // returns null leaves the field null.
    injectRouter(instance, routerProvider.get());
    injectLogToDataDog(instance, logToDataDogProvider.get());
  }

  public static void injectRouter(OrdersDetailsPostFragment instance, QrCodeRouter router) {
    instance.router = router;
  }

  public static void injectLogToDataDog(OrdersDetailsPostFragment instance,
      LogToDataDog logToDataDog) {
    instance.logToDataDog = logToDataDog;
  }
}
