/*
 * Sets the feature feedback router on an existing PrinterConsoleFragment, either from a stored
 * Provider in injectMembers or from a value passed to the static injectFeedbackRouter, which
 * PrinterConsoleFragment_Factory also uses. The field is assigned directly with no null check, so
 * it must be visible in this package, and a repeated call replaces the earlier router.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterConsoleFragment_MembersInjector implements MembersInjector<PrinterConsoleFragment> {
  private final Provider<FeatureFeedbackRouter> feedbackRouterProvider;

  public PrinterConsoleFragment_MembersInjector(
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    this.feedbackRouterProvider = feedbackRouterProvider;
  }

  public static MembersInjector<PrinterConsoleFragment> create(
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    return new PrinterConsoleFragment_MembersInjector(feedbackRouterProvider);
  }

  @Override
  public void injectMembers(PrinterConsoleFragment instance) {
    injectFeedbackRouter(instance, feedbackRouterProvider.get());
  }

  public static void injectFeedbackRouter(PrinterConsoleFragment instance,
      FeatureFeedbackRouter feedbackRouter) {
    instance.feedbackRouter = feedbackRouter;
  }
}
