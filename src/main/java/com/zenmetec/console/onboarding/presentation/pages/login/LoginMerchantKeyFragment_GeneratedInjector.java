/*
 * Declares the Hilt injection hook for LoginMerchantKeyFragment.
 */
package com.zenmetec.console.onboarding.presentation.pages.login;

public interface LoginMerchantKeyFragment_GeneratedInjector {
  void injectLoginMerchantKeyFragment(LoginMerchantKeyFragment loginMerchantKeyFragment);
}
