/*
 * Declares one method through which an implementing component fills the injected members of an
 * OnBoardingReceiptSetupFragment.
 */
package com.zenmetec.console.onboarding.presentation.pages.receiptsetup;

public interface OnBoardingReceiptSetupFragment_GeneratedInjector {
  void injectOnBoardingReceiptSetupFragment(
      OnBoardingReceiptSetupFragment onBoardingReceiptSetupFragment);
}
