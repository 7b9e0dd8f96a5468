/*
 * Supplies navigation actions out of the past-orders screen. Each method wraps one action id from
 * R in an argument-free ActionOnlyNavDirections, ready to pass to a NavController.
 */
package com.zenmetec.console.order.presentation.page;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.tabsquareprinterconsole.R;

public class PastOrdersFragmentDirections {
  private PastOrdersFragmentDirections() {
  }

  public static NavDirections actionPastOrdersFragmentToFutureOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_pastOrdersFragment_to_futureOrdersFragment);
  }

  public static NavDirections actionPastOrdersFragmentToOrders() {
    return new ActionOnlyNavDirections(R.id.action_pastOrdersFragment_to_orders);
  }
}
