/*
 * Exposes the argument-free navigation action from the app mode page to the printer selector; each
 * call wraps the R action id in a new ActionOnlyNavDirections.
 */
package com.zenmetec.console.onboarding.presentation.pages.appmodesetup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.onboarding.presentation.R;

public class OnBoardingAppModeFragmentDirections {
  private OnBoardingAppModeFragmentDirections() {
  }

  public static NavDirections actionAppSelectorToPrinterSelector() {
    return new ActionOnlyNavDirections(R.id.action_appSelector_to_printerSelector);
  }
}
