package com.zenmetec.console.presentationMerchant.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.tabsquareprinterconsole.R;

/**
 * Navigation actions from the merchant report screen, none with arguments. The action ids come
 * from the R class in com.zenmetec.tabsquareprinterconsole, not from this module's R.
 */
public class MerchantReportFragmentDirections {
  private MerchantReportFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMerchantReportFragmentToOrders() {
    return new ActionOnlyNavDirections(R.id.action_merchantReportFragment_to_orders);
  }

  @NonNull
  public static NavDirections actionMerchantReportFragmentToPastOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_merchantReportFragment_to_pastOrdersFragment);
  }

  @NonNull
  public static NavDirections actionMerchantReportFragmentToFutureOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_merchantReportFragment_to_futureOrdersFragment);
  }
}
