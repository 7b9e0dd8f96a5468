/*
 * Dagger factory that assembles InitiatePayment from three providers: the terminal payment
 * repository, a ConfigDataStore and the LogToDataDog logger. create() captures the providers,
 * get() resolves them, and newInstance() performs the construction, so provider-based and direct
 * construction share one path.
 */
package com.zenmetec.console.order.domain.usecase.terminal;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.TerminalPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiatePayment_Factory implements Factory<InitiatePayment> {
  private final Provider<TerminalPaymentRepository> repositoryProvider;

  private final Provider<ConfigDataStore> dataStoreProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public InitiatePayment_Factory(Provider<TerminalPaymentRepository> repositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider, Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public InitiatePayment get() {
    // Providers are asked in constructor parameter order (repository, data store, logger), and a
    // new InitiatePayment is returned on every call.
    return newInstance(repositoryProvider.get(), dataStoreProvider.get(), logToDataDogProvider.get());
  }

  public static InitiatePayment_Factory create(
      Provider<TerminalPaymentRepository> repositoryProvider,
      Provider<ConfigDataStore> dataStoreProvider, Provider<LogToDataDog> logToDataDogProvider) {
    return new InitiatePayment_Factory(repositoryProvider, dataStoreProvider, logToDataDogProvider);
  }

  /**
   * Skips the providers so that callers already holding concrete dependencies can build the use
   * case directly.
   */
  public static InitiatePayment newInstance(TerminalPaymentRepository repository,
      ConfigDataStore dataStore, LogToDataDog logToDataDog) {
    return new InitiatePayment(repository, dataStore, logToDataDog);
  }
}
