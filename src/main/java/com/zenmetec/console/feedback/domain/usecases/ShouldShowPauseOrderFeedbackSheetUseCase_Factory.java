/*
 * Creates ShouldShowPauseOrderFeedbackSheetUseCase objects for Dagger from a FeedbackRepository
 * provider and a LogToDataDog provider. The constructor and the static create method both only
 * store the two providers. get() later resolves them and passes the values to newInstance, which
 * constructs the use case.
 */
package com.zenmetec.console.feedback.domain.usecases;

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowPauseOrderFeedbackSheetUseCase_Factory implements Factory<ShouldShowPauseOrderFeedbackSheetUseCase> {
  private final Provider<FeedbackRepository> repositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public ShouldShowPauseOrderFeedbackSheetUseCase_Factory(
      Provider<FeedbackRepository> repositoryProvider, Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public ShouldShowPauseOrderFeedbackSheetUseCase get() {
    return newInstance(repositoryProvider.get(), logToDataDogProvider.get());
  }

  public static ShouldShowPauseOrderFeedbackSheetUseCase_Factory create(
      Provider<FeedbackRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new ShouldShowPauseOrderFeedbackSheetUseCase_Factory(repositoryProvider, logToDataDogProvider);
  }

  /**
   * Constructs the use case directly from already resolved dependencies, bypassing the providers.
   * It passes the repository before the logger, the same order in which get() resolves them.
   */
  public static ShouldShowPauseOrderFeedbackSheetUseCase newInstance(FeedbackRepository repository,
      LogToDataDog logToDataDog) {
    return new ShouldShowPauseOrderFeedbackSheetUseCase(repository, logToDataDog);
  }
}
