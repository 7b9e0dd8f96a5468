/*
 * Supplies MenuTabFragment objects for Dagger by building the fragment with its no-argument
 * constructor and then setting its feedback router through MenuTabFragment_MembersInjector.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments;

import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuTabFragment_Factory implements Factory<MenuTabFragment> {
  private final Provider<FeatureFeedbackRouter> feedbackRouterProvider;

  public MenuTabFragment_Factory(Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    this.feedbackRouterProvider = feedbackRouterProvider;
  }

  @Override
  public MenuTabFragment get() {
    MenuTabFragment instance = newInstance();
    // Injection happens after construction, so feedbackRouter is unset while the fragment's
    // constructor runs. The provider is read again for each fragment.
    MenuTabFragment_MembersInjector.injectFeedbackRouter(instance, feedbackRouterProvider.get());
    return instance;
  }

  public static MenuTabFragment_Factory create(
      Provider<FeatureFeedbackRouter> feedbackRouterProvider) {
    return new MenuTabFragment_Factory(feedbackRouterProvider);
  }

  public static MenuTabFragment newInstance() {
    return new MenuTabFragment();
  }
}
