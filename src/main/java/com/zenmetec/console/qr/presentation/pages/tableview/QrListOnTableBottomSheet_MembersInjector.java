/*
 * Fills the router and logToDataDog fields of an existing QrListOnTableBottomSheet from two
 * providers stored at construction. injectMembers fetches one value from each provider and assigns
 * it through the matching static helper. Either helper can also be called on its own to set a
 * single field.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrListOnTableBottomSheet_MembersInjector implements MembersInjector<QrListOnTableBottomSheet> {
  private final Provider<QrCodeRouter> routerProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public QrListOnTableBottomSheet_MembersInjector(Provider<QrCodeRouter> routerProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.routerProvider = routerProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  public static MembersInjector<QrListOnTableBottomSheet> create(
      Provider<QrCodeRouter> routerProvider, Provider<LogToDataDog> logToDataDogProvider) {
    return new QrListOnTableBottomSheet_MembersInjector(routerProvider, logToDataDogProvider);
  }

  @Override
  public void injectMembers(QrListOnTableBottomSheet instance) {
    // The router is set before the logger, and each provider is asked exactly once per
    // injectMembers call.
    injectRouter(instance, routerProvider.get());
    injectLogToDataDog(instance, logToDataDogProvider.get());
  }

  public static void injectRouter(QrListOnTableBottomSheet instance, QrCodeRouter router) {
    // The helper writes the field directly, so the field must stay accessible from this package.
    instance.router = router;
  }

  public static void injectLogToDataDog(QrListOnTableBottomSheet instance,
      LogToDataDog logToDataDog) {
    instance.logToDataDog = logToDataDog;
  }
}
