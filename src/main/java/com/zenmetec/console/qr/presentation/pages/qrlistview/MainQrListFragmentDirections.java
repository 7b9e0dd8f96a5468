/*
 * Builds navigation actions from the main QR list screen. Each static method wraps one R action id
 * in an ActionOnlyNavDirections with no arguments, opening the create-QR, QR-history and QR pages.
 * The private constructor prevents instances.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.qr.presentation.R;

public class MainQrListFragmentDirections {
  private MainQrListFragmentDirections() {
  }

  public static NavDirections actionOpenCreateQrPage() {
    return new ActionOnlyNavDirections(R.id.actionOpenCreateQrPage);
  }

  public static NavDirections actionOpenHistoryQrPage() {
    return new ActionOnlyNavDirections(R.id.actionOpenHistoryQrPage);
  }

  public static NavDirections actionOpenQrPage() {
    return new ActionOnlyNavDirections(R.id.actionOpenQrPage);
  }
}
