/*
 * Supplies a CreateQrActivity with its FeatureFeedbackRouter. injectMembers reads the provider and
 * passes the router to injectFeedbackRouter, which assigns the activity's feedbackRouter field.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateQrActivity_MembersInjector implements MembersInjector<CreateQrActivity> {
  private final Provider<FeatureFeedbackRouter> feedbackRouterProvider;

  public CreateQrActivity_MembersInjector(Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    this.feedbackRouterProvider = feedbackRouterProvider;
  }

  public static MembersInjector<CreateQrActivity> create(
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    return new CreateQrActivity_MembersInjector(feedbackRouterProvider);
  }

  @Override
  public void injectMembers(CreateQrActivity instance) {
    // The provider is read on each call, so every activity instance gets the provider's current
    // result.
    injectFeedbackRouter(instance, feedbackRouterProvider.get());
  }

  // Assigns directly with no null check, so whatever value is passed in ends up in the field.
  public static void injectFeedbackRouter(CreateQrActivity instance,
      FeatureFeedbackRouter feedbackRouter) {
    instance.feedbackRouter = feedbackRouter;
  }
}
