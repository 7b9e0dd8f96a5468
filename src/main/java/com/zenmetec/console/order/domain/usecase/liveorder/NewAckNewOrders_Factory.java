/*
 * Creates NewAckNewOrders objects for Dagger from an AcknowledgementRepository plus the two
 * DataDog loggers, one for errors and one for general events. Providers are stored at construction
 * and only asked for values inside get, which passes them on through newInstance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.domain.repository.AcknowledgementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAckNewOrders_Factory implements Factory<NewAckNewOrders> {
  private final Provider<AcknowledgementRepository> repositoryProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public NewAckNewOrders_Factory(Provider<AcknowledgementRepository> repositoryProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public NewAckNewOrders get() {
    // The two logger providers have different types, so this order must match the constructor:
    // repository, then error logger, then general logger.
    return newInstance(repositoryProvider.get(), logErrorToDataDogProvider.get(), logToDataDogProvider.get());
  }

  public static NewAckNewOrders_Factory create(
      Provider<AcknowledgementRepository> repositoryProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new NewAckNewOrders_Factory(repositoryProvider, logErrorToDataDogProvider, logToDataDogProvider);
  }

  // Lets callers build the object without providers; the arguments go to the constructor in the
  // same order as in get.
  public static NewAckNewOrders newInstance(AcknowledgementRepository repository,
      LogErrorToDataDog logErrorToDataDog, LogToDataDog logToDataDog) {
    return new NewAckNewOrders(repository, logErrorToDataDog, logToDataDog);
  }
}
