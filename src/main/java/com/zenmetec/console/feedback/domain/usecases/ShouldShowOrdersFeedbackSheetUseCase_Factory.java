/*
 * Builds ShouldShowOrdersFeedbackSheetUseCase objects for Dagger. Both dependencies, a
 * FeedbackRepository and a LogToDataDog logger, are kept as providers and resolved only inside
 * get(), which forwards them to newInstance for construction.
 */
package com.zenmetec.console.feedback.domain.usecases;

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowOrdersFeedbackSheetUseCase_Factory implements Factory<ShouldShowOrdersFeedbackSheetUseCase> {
  private final Provider<FeedbackRepository> repositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public ShouldShowOrdersFeedbackSheetUseCase_Factory(
      Provider<FeedbackRepository> repositoryProvider, Provider<LogToDataDog> logToDataDogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public ShouldShowOrdersFeedbackSheetUseCase get() {
    // Each call queries the repository provider, then the logger provider, and builds a new use
    // case from the pair. If either provider throws, no object is created.
    return newInstance(repositoryProvider.get(), logToDataDogProvider.get());
  }

  public static ShouldShowOrdersFeedbackSheetUseCase_Factory create(
      Provider<FeedbackRepository> repositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new ShouldShowOrdersFeedbackSheetUseCase_Factory(repositoryProvider, logToDataDogProvider);
  }

  public static ShouldShowOrdersFeedbackSheetUseCase newInstance(FeedbackRepository repository,
      LogToDataDog logToDataDog) {
    return new ShouldShowOrdersFeedbackSheetUseCase(repository, logToDataDog);
  }
}
