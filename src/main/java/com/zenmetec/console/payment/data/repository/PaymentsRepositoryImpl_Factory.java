/*
 * Builds PaymentsRepositoryImpl for Dagger from four providers: the console config, the config
 * data store, the payment notification source and the payment history API wrapper. Each get call
 * resolves all four providers at that moment and passes the values to newInstance, which calls the
 * repository constructor. The factory holds only the providers, so it keeps no repository instance
 * between calls.
 */
package com.zenmetec.console.payment.data.repository;

import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.payment.data.service.PaymentHistoryApi;
import com.zenmetec.console.payment.data.service.PaymentNotificationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<PrinterConsoleConfig> configProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<PaymentNotificationSource> notificationSourceProvider;

  private final Provider<ApiDataSource<PaymentHistoryApi>> paymentHistoryApiProvider;

  public PaymentsRepositoryImpl_Factory(Provider<PrinterConsoleConfig> configProvider,
      Provider<ConfigDataStore> dataStoreProvider,
      Provider<PaymentNotificationSource> notificationSourceProvider,
      Provider<ApiDataSource<PaymentHistoryApi>> paymentHistoryApiProvider) {
    this.configProvider = configProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.notificationSourceProvider = notificationSourceProvider;
    this.paymentHistoryApiProvider = paymentHistoryApiProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Providers are resolved in constructor-argument order; whether each returns a new or a shared
    // object depends on that provider's binding, not on this factory.
    return newInstance(configProvider.get(), dataStoreProvider.get(), notificationSourceProvider.get(), paymentHistoryApiProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<PrinterConsoleConfig> configProvider, Provider<ConfigDataStore> dataStoreProvider,
      Provider<PaymentNotificationSource> notificationSourceProvider,
      Provider<ApiDataSource<PaymentHistoryApi>> paymentHistoryApiProvider) {
    return new PaymentsRepositoryImpl_Factory(configProvider, dataStoreProvider, notificationSourceProvider, paymentHistoryApiProvider);
  }

  /**
   * The parameters are passed positionally, so their order must match the PaymentsRepositoryImpl
   * constructor.
   */
  public static PaymentsRepositoryImpl newInstance(PrinterConsoleConfig config,
      ConfigDataStore dataStore, PaymentNotificationSource notificationSource,
      ApiDataSource<PaymentHistoryApi> paymentHistoryApi) {
    return new PaymentsRepositoryImpl(config, dataStore, notificationSource, paymentHistoryApi);
  }
}
