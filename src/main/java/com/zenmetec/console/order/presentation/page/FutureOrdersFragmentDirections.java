/*
 * Supplies navigation actions out of the future-orders screen. Each method wraps one action id
 * from R in an ActionOnlyNavDirections, which carries the id and no arguments, so callers hand the
 * result to a NavController.
 */
package com.zenmetec.console.order.presentation.page;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmetec.tabsquareprinterconsole.R;

public class FutureOrdersFragmentDirections {
  private FutureOrdersFragmentDirections() {
  }

  public static NavDirections actionFutureOrdersFragmentToOrders() {
    return new ActionOnlyNavDirections(R.id.action_futureOrdersFragment_to_orders);
  }

  public static NavDirections actionFutureOrdersFragmentToPastOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_futureOrdersFragment_to_pastOrdersFragment);
  }
}
