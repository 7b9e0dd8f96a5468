/*
 * Builds a QRConfigViewModel for Dagger. The factory holds one provider per constructor argument.
 * Each get() call pulls a value from both providers and passes them to newInstance, which calls
 * the view model constructor directly.
 */
package com.zenmetec.console.qr.presentation.pages;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.qr.domain.usecase.IsShouldShowQrInTableView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRConfigViewModel_Factory implements Factory<QRConfigViewModel> {
  // The first constructor argument. It is read on every get(), so this provider alone decides
  // whether view models share one instance or each get their own.
  private final Provider<IsShouldShowQrInTableView> isShouldShowQrInTableViewProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public QRConfigViewModel_Factory(
      Provider<IsShouldShowQrInTableView> isShouldShowQrInTableViewProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.isShouldShowQrInTableViewProvider = isShouldShowQrInTableViewProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public QRConfigViewModel get() {
    // Arguments are fetched in constructor order. If a provider throws, construction stops before
    // any view model exists.
    return newInstance(isShouldShowQrInTableViewProvider.get(), logErrorToDataDogProvider.get());
  }

  // Only wraps the two providers and resolves nothing, so dependencies stay unread until get()
  // runs.
  public static QRConfigViewModel_Factory create(
      Provider<IsShouldShowQrInTableView> isShouldShowQrInTableViewProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new QRConfigViewModel_Factory(isShouldShowQrInTableViewProvider, logErrorToDataDogProvider);
  }

  // Builds the view model from values already resolved, with no providers involved.
  public static QRConfigViewModel newInstance(IsShouldShowQrInTableView isShouldShowQrInTableView,
      LogErrorToDataDog logErrorToDataDog) {
    return new QRConfigViewModel(isShouldShowQrInTableView, logErrorToDataDog);
  }
}
