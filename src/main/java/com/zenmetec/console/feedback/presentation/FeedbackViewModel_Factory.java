/*
 * Builds FeedbackViewModel instances for dependency injection from four providers: one for the
 * feedback repository and one for each of three use cases that decide whether a feedback sheet
 * should be shown. Providers are handed in once through the constructor or create() and kept in
 * final fields. Each call to get() resolves all four and passes them to newInstance(), which calls
 * the view-model constructor directly. Callers that already hold the dependencies can skip the
 * providers and call newInstance() themselves.
 */
package com.zenmetec.console.feedback.presentation;

import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowNpsBottomSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowOrdersFeedbackSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowQrFeedbackSheetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  /**
   * Set once in the constructor and read on every get(); the factory itself keeps no other state.
   */
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ShouldShowNpsBottomSheetUseCase> shouldShowNpsBottomSheetUseCaseProvider;

  private final Provider<ShouldShowOrdersFeedbackSheetUseCase> shouldShowOrdersFeedbackSheetUseCaseProvider;

  private final Provider<ShouldShowQrFeedbackSheetUseCase> shouldShowQrFeedbackSheetUseCaseProvider;

  public FeedbackViewModel_Factory(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ShouldShowNpsBottomSheetUseCase> shouldShowNpsBottomSheetUseCaseProvider,
      Provider<ShouldShowOrdersFeedbackSheetUseCase> shouldShowOrdersFeedbackSheetUseCaseProvider,
      Provider<ShouldShowQrFeedbackSheetUseCase> shouldShowQrFeedbackSheetUseCaseProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.shouldShowNpsBottomSheetUseCaseProvider = shouldShowNpsBottomSheetUseCaseProvider;
    this.shouldShowOrdersFeedbackSheetUseCaseProvider = shouldShowOrdersFeedbackSheetUseCaseProvider;
    this.shouldShowQrFeedbackSheetUseCaseProvider = shouldShowQrFeedbackSheetUseCaseProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Calls get() on every provider on each request, in constructor-argument order. Whether that
    // yields fresh or shared dependencies depends on how each provider is bound, not on this
    // factory.
    return newInstance(feedbackRepositoryProvider.get(), shouldShowNpsBottomSheetUseCaseProvider.get(), shouldShowOrdersFeedbackSheetUseCaseProvider.get(), shouldShowQrFeedbackSheetUseCaseProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ShouldShowNpsBottomSheetUseCase> shouldShowNpsBottomSheetUseCaseProvider,
      Provider<ShouldShowOrdersFeedbackSheetUseCase> shouldShowOrdersFeedbackSheetUseCaseProvider,
      Provider<ShouldShowQrFeedbackSheetUseCase> shouldShowQrFeedbackSheetUseCaseProvider) {
    // Static entry point equivalent to the constructor; it adds no validation, so a null provider
    // only fails later when get() is called.
    return new FeedbackViewModel_Factory(feedbackRepositoryProvider, shouldShowNpsBottomSheetUseCaseProvider, shouldShowOrdersFeedbackSheetUseCaseProvider, shouldShowQrFeedbackSheetUseCaseProvider);
  }

  public static FeedbackViewModel newInstance(FeedbackRepository feedbackRepository,
      ShouldShowNpsBottomSheetUseCase shouldShowNpsBottomSheetUseCase,
      ShouldShowOrdersFeedbackSheetUseCase shouldShowOrdersFeedbackSheetUseCase,
      ShouldShowQrFeedbackSheetUseCase shouldShowQrFeedbackSheetUseCase) {
    // Argument order must match the FeedbackViewModel constructor exactly, because two or more
    // use-case types could not be told apart if swapped in a future signature change.
    return new FeedbackViewModel(feedbackRepository, shouldShowNpsBottomSheetUseCase, shouldShowOrdersFeedbackSheetUseCase, shouldShowQrFeedbackSheetUseCase);
  }
}
