/*
 * Produces ShouldShowMenuFeedbackSheetUseCase objects for Dagger from a FeedbackRepository
 * provider and a LogToDataDog provider. get() resolves both providers at call time and passes the
 * results to newInstance, which constructs the use case. create is a static shorthand for the
 * constructor.
 */
package com.zenmetec.console.feedback.domain.usecases;

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowMenuFeedbackSheetUseCase_Factory implements Factory<ShouldShowMenuFeedbackSheetUseCase> {
  private final Provider<FeedbackRepository> repositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public ShouldShowMenuFeedbackSheetUseCase_Factory(
      Provider<FeedbackRepository> repositoryProvider, Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public ShouldShowMenuFeedbackSheetUseCase get() {
    // The repository provider is asked first and the logger provider second, following Java's
    // left-to-right argument evaluation. Every call returns a fresh use case.
    return newInstance(repositoryProvider.get(), logToDataDogProvider.get());
  }

  public static ShouldShowMenuFeedbackSheetUseCase_Factory create(
      Provider<FeedbackRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new ShouldShowMenuFeedbackSheetUseCase_Factory(repositoryProvider, logToDataDogProvider);
  }

  public static ShouldShowMenuFeedbackSheetUseCase newInstance(FeedbackRepository repository,
      LogToDataDog logToDataDog) {
    return new ShouldShowMenuFeedbackSheetUseCase(repository, logToDataDog);
  }
}
