/*
 * Provides ShouldShowQrFeedbackSheetUseCase objects to Dagger. It holds a FeedbackRepository
 * provider and a LogToDataDog provider, resolves both only when get() is called, and passes them
 * to newInstance, which builds the use case.
 */
package com.zenmetec.console.feedback.domain.usecases;

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowQrFeedbackSheetUseCase_Factory implements Factory<ShouldShowQrFeedbackSheetUseCase> {
  private final Provider<FeedbackRepository> repositoryProvider;

  /**
   * Kept as a provider so the logger is requested again on every get() call rather than fixed when
   * the factory is created.
   */
  private final Provider<LogToDataDog> logToDataDogProvider;

  public ShouldShowQrFeedbackSheetUseCase_Factory(
      Provider<FeedbackRepository> repositoryProvider, Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public ShouldShowQrFeedbackSheetUseCase get() {
    return newInstance(repositoryProvider.get(), logToDataDogProvider.get());
  }

  public static ShouldShowQrFeedbackSheetUseCase_Factory create(
      Provider<FeedbackRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new ShouldShowQrFeedbackSheetUseCase_Factory(repositoryProvider, logToDataDogProvider);
  }

  public static ShouldShowQrFeedbackSheetUseCase newInstance(FeedbackRepository repository,
      LogToDataDog logToDataDog) {
    return new ShouldShowQrFeedbackSheetUseCase(repository, logToDataDog);
  }
}
