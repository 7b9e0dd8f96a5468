/*
 * Supplies ListenDirectPrintOrder use cases to Dagger from a live-order repository and the Datadog
 * error logger. get() reads both stored providers and passes the results, in that order, to the
 * use case's constructor through newInstance.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.order.domain.repository.LiveOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenDirectPrintOrder_Factory implements Factory<ListenDirectPrintOrder> {
  private final Provider<LiveOrderRepository> repositoryProvider;

  private final Provider<LogErrorToDataDog> logErrorToDataDogProvider;

  public ListenDirectPrintOrder_Factory(Provider<LiveOrderRepository> repositoryProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logErrorToDataDogProvider = logErrorToDataDogProvider;
  }

  @Override
  public ListenDirectPrintOrder get() {
    // The provider is read again on every call, so each ListenDirectPrintOrder gets whatever its
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), logErrorToDataDogProvider.get());
  }

  public static ListenDirectPrintOrder_Factory create(
      Provider<LiveOrderRepository> repositoryProvider,
      Provider<LogErrorToDataDog> logErrorToDataDogProvider) {
    return new ListenDirectPrintOrder_Factory(repositoryProvider, logErrorToDataDogProvider);
  }

  /**
   * For callers that already hold the repository and the logger, this builds the use case without
   * providers.
   */
  public static ListenDirectPrintOrder newInstance(LiveOrderRepository repository,
      LogErrorToDataDog logErrorToDataDog) {
    return new ListenDirectPrintOrder(repository, logErrorToDataDog);
  }
}
