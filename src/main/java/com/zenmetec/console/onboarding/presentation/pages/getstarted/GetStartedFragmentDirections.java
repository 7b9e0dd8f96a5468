/*
 * Exposes the argument-free navigation action from the get-started page to the login page,
 * wrapping its R action id in a new ActionOnlyNavDirections.
 */
package com.zenmetec.console.onboarding.presentation.pages.getstarted;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.onboarding.presentation.R;

public class GetStartedFragmentDirections {
  private GetStartedFragmentDirections() {
  }

  public static NavDirections actionGetStartedFragmentToLoginPage() {
    return new ActionOnlyNavDirections(R.id.action_getStartedFragment_to_loginPage);
  }
}
