/*
 * Declares the one method that injects dependencies into an OnBoardingActivity instance.
 */
package com.zenmetec.console.onboarding.presentation;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
