/*
 * Builds the argument-less navigation actions that leave the future orders screen, either for the
 * orders destination or for past orders. Each one wraps an action id in ActionOnlyNavDirections;
 * the private constructor leaves only the companion functions usable.
 */
package com.zenmetec.console.legacy.order.presentation.page

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenmetec.tabsquareprinterconsole.R

class FutureOrdersFragmentDirections private constructor() {
  companion object {
    fun actionFutureOrdersFragmentToOrders(): NavDirections =
        ActionOnlyNavDirections(R.id.action_futureOrdersFragment_to_orders)

    fun actionFutureOrdersFragmentToPastOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_futureOrdersFragment_to_pastOrdersFragment)
  }
}
