/*
 * Offers the two navigation actions out of the QR loading screen as NavDirections. Each carries
 * only an action ID from R and no arguments.
 */
package com.zenmetec.console.qr.presentation.pages;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.qr.presentation.R;

public class QrLoadingFragmentDirections {
  private QrLoadingFragmentDirections() {
  }

  public static NavDirections actionOpenTableView() {
    return new ActionOnlyNavDirections(R.id.actionOpenTableView);
  }

  public static NavDirections actionOpenQrListView() {
    return new ActionOnlyNavDirections(R.id.actionOpenQrListView);
  }
}
