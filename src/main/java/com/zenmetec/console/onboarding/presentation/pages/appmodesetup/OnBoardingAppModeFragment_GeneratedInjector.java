/*
 * Declares the Hilt injection hook for OnBoardingAppModeFragment.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup;

public interface OnBoardingAppModeFragment_GeneratedInjector {
  void injectOnBoardingAppModeFragment(OnBoardingAppModeFragment onBoardingAppModeFragment);
}
