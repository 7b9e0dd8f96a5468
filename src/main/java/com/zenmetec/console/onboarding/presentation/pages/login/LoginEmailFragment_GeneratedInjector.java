/*
 * Declares the Hilt injection hook for LoginEmailFragment.
 */
package com.zenmetec.console.onboarding.presentation.pages.login;

public interface LoginEmailFragment_GeneratedInjector {
  void injectLoginEmailFragment(LoginEmailFragment loginEmailFragment);
}
