/*
 * Injects a FeatureFeedbackRouter into an existing MenuTabFragment by assigning its field
 * directly. injectMembers pulls the router from a stored provider. The static injectFeedbackRouter
 * takes a router that is already in hand, which is how MenuTabFragment_Factory uses it.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuTabFragment_MembersInjector implements MembersInjector<MenuTabFragment> {
  private final Provider<FeatureFeedbackRouter> feedbackRouterProvider;

  public MenuTabFragment_MembersInjector(Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    this.feedbackRouterProvider = feedbackRouterProvider;
  }

  public static MembersInjector<MenuTabFragment> create(
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    return new MenuTabFragment_MembersInjector(feedbackRouterProvider);
  }

  @Override
  public void injectMembers(MenuTabFragment instance) {
    // Reads the provider on every call, so repeating injection on one fragment may swap in a
    // different router.
    injectFeedbackRouter(instance, feedbackRouterProvider.get());
  }

  public static void injectFeedbackRouter(MenuTabFragment instance,
      FeatureFeedbackRouter feedbackRouter) {
    // A direct field write, so feedbackRouter in MenuTabFragment must not become private.
    instance.feedbackRouter = feedbackRouter;
  }
}
