/*
 * Declares one hook through which an OnBoardingPrinterSetupFragment receives its injected members.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

public interface OnBoardingPrinterSetupFragment_GeneratedInjector {
  void injectOnBoardingPrinterSetupFragment(
      OnBoardingPrinterSetupFragment onBoardingPrinterSetupFragment);
}
