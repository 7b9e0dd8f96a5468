/*
 * Pairs the adapter's order listener with its selection-mode flag, which each live order view
 * holder reads.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.viewholders

import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.LiveOrdersAdapter

data class LiveOrderViewHolderParams(
    var listener: LiveOrdersAdapter.OrderListListener,
    val isInSelectionMode: Boolean,
)
