/*
 * Exposes the three argument-free navigation actions that leave the login page: on to printer
 * setup, back to onboarding, or on to the app selector. Each method wraps only its R action id and
 * returns a new ActionOnlyNavDirections on every call.
 */
package com.zenmetec.console.onboarding.presentation.pages.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.onboarding.presentation.R;

public class OnBoardingLoginFragmentDirections {
  private OnBoardingLoginFragmentDirections() {
  }

  public static NavDirections actionLoginPageToPrinterSetupPage() {
    return new ActionOnlyNavDirections(R.id.action_loginPage_to_printerSetupPage);
  }

  public static NavDirections actionLoginPageBackToOnboarding() {
    return new ActionOnlyNavDirections(R.id.action_loginPage_back_to_onboarding);
  }

  public static NavDirections actionLoginPageToAppSelector() {
    return new ActionOnlyNavDirections(R.id.action_loginPage_to_appSelector);
  }
}
