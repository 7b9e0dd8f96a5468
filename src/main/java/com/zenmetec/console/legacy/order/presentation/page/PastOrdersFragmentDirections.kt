/*
 * Builds the argument-less navigation actions that leave the past orders screen, either for future
 * orders or for the orders destination. Each one wraps an action id in ActionOnlyNavDirections;
 * the private constructor leaves only the companion functions usable.
 */
package com.zenmetec.console.legacy.order.presentation.page

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenmetec.tabsquareprinterconsole.R

class PastOrdersFragmentDirections private constructor() {
  companion object {
    fun actionPastOrdersFragmentToFutureOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pastOrdersFragment_to_futureOrdersFragment)

    fun actionPastOrdersFragmentToOrders(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pastOrdersFragment_to_orders)
  }
}
