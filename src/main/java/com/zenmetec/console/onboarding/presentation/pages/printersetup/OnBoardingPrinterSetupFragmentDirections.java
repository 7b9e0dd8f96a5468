/*
 * Builds the navigation directions used to leave the printer setup page. Each static method wraps
 * one fixed action id in a new ActionOnlyNavDirections, so none of them carries arguments.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.onboarding.presentation.R;

public class OnBoardingPrinterSetupFragmentDirections {
  /**
   * Private, so the class is only a holder for its static methods and is never instantiated.
   */
  private OnBoardingPrinterSetupFragmentDirections() {
  }

  public static NavDirections actionPrinterSetupToReceiptSetupPage() {
    return new ActionOnlyNavDirections(R.id.action_printerSetup_to_receiptSetupPage);
  }

  public static NavDirections actionPrinterSelectorToBluetoothSelectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_printerSelector_to_bluetoothSelectorFragment);
  }

  public static NavDirections actionPrinterSelectorToSunmiSelectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_printerSelector_to_sunmiSelectorFragment);
  }
}
