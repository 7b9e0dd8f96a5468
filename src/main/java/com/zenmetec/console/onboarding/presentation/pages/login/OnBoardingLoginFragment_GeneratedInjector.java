/*
 * Declares the Hilt injection hook for OnBoardingLoginFragment.
 */
package com.zenmetec.console.onboarding.presentation.pages.login;

public interface OnBoardingLoginFragment_GeneratedInjector {
  void injectOnBoardingLoginFragment(OnBoardingLoginFragment onBoardingLoginFragment);
}
