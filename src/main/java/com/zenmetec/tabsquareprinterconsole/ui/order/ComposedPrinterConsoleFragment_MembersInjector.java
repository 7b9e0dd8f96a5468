/*
 * Sets the feedback router and the reload router on a ComposedPrinterConsoleFragment after the
 * fragment already exists, reading each value from its Provider at injection time. injectMembers
 * runs the two static setters in order, feedback router first. Those setters can also be called on
 * their own to assign a single field directly.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order;

import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter;
import com.zenmetec.console.order.presentation.page.adapter.viewholders.router.ReloadRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposedPrinterConsoleFragment_MembersInjector implements MembersInjector<ComposedPrinterConsoleFragment> {
  private final Provider<FeatureFeedbackRouter> feedbackRouterProvider;

  private final Provider<ReloadRouter> routerProvider;

  public ComposedPrinterConsoleFragment_MembersInjector(
      Provider<FeatureFeedbackRouter> feedbackRouterProvider,
      Provider<ReloadRouter> routerProvider) {
    this.feedbackRouterProvider = feedbackRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ComposedPrinterConsoleFragment> create(
      Provider<FeatureFeedbackRouter> feedbackRouterProvider,
      Provider<ReloadRouter> routerProvider) {
    return new ComposedPrinterConsoleFragment_MembersInjector(feedbackRouterProvider, routerProvider);
  }

  @Override
  public void injectMembers(ComposedPrinterConsoleFragment instance) {
    injectFeedbackRouter(instance, feedbackRouterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so that field cannot be private and must be visible
   * from this package.
   */
  public static void injectFeedbackRouter(ComposedPrinterConsoleFragment instance,
      FeatureFeedbackRouter feedbackRouter) {
    instance.feedbackRouter = feedbackRouter;
  }

  /**
   * Assigns the field without any check, so a null router from the caller is stored as is.
   */
  public static void injectRouter(ComposedPrinterConsoleFragment instance, ReloadRouter router) {
    instance.router = router;
  }
}
