/*
 * Supplies ShouldShowNpsBottomSheetUseCase objects to Dagger. The factory stores providers for a
 * FeedbackRepository and a LogToDataDog logger and asks each for a value only when get() runs. It
 * hands both to newInstance, which calls the use case constructor with the repository first and
 * the logger second.
 */
package com.zenmetec.console.feedback.domain.usecases;

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
import com.zenmetec.console.logger.datadog.LogToDataDog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowNpsBottomSheetUseCase_Factory implements Factory<ShouldShowNpsBottomSheetUseCase> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<LogToDataDog> logToDataDogProvider;

  public ShouldShowNpsBottomSheetUseCase_Factory(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.logToDataDogProvider = logToDataDogProvider;
  }

  @Override
  public ShouldShowNpsBottomSheetUseCase get() {
    return newInstance(feedbackRepositoryProvider.get(), logToDataDogProvider.get());
  }

  public static ShouldShowNpsBottomSheetUseCase_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<LogToDataDog> logToDataDogProvider) {
    return new ShouldShowNpsBottomSheetUseCase_Factory(feedbackRepositoryProvider, logToDataDogProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without going through
   * providers. get() uses this same path, so every call yields a new object.
   */
  public static ShouldShowNpsBottomSheetUseCase newInstance(FeedbackRepository feedbackRepository,
      LogToDataDog logToDataDog) {
    return new ShouldShowNpsBottomSheetUseCase(feedbackRepository, logToDataDog);
  }
}
