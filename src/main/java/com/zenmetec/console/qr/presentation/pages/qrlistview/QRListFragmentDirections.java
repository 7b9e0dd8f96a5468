/*
 * Supplies the navigation actions available from the QR list screen. Each one is an argument-free
 * NavDirections that wraps a fixed action id from the module's R class.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.console.qr.presentation.R;

public class QRListFragmentDirections {
  /**
   * The constructor is private because the class only holds static factory methods and is never
   * instantiated.
   */
  private QRListFragmentDirections() {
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
