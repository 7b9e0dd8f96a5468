/*
 * Builds a PrinterConsoleFragment for Dagger by calling its no-argument constructor and then
 * setting its single injected field, the feature feedback router, through
 * PrinterConsoleFragment_MembersInjector. The router Provider is queried once per get(), so each
 * fragment receives whatever that binding supplies at that moment.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole;

import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterConsoleFragment_Factory implements Factory<PrinterConsoleFragment> {
  private final Provider<FeatureFeedbackRouter> feedbackRouterProvider;

  public PrinterConsoleFragment_Factory(Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    this.feedbackRouterProvider = feedbackRouterProvider;
  }

  @Override
  public PrinterConsoleFragment get() {
    PrinterConsoleFragment instance = newInstance();
    PrinterConsoleFragment_MembersInjector.injectFeedbackRouter(instance, feedbackRouterProvider.get());
    return instance;
  }

  public static PrinterConsoleFragment_Factory create(
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    return new PrinterConsoleFragment_Factory(feedbackRouterProvider);
  }

  /**
   * Runs the constructor only, leaving the router unset until injection.
   */
  public static PrinterConsoleFragment newInstance() {
    return new PrinterConsoleFragment();
  }
}
