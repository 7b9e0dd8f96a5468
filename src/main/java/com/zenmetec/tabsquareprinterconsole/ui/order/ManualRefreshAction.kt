/*
 * Wraps a manual-refresh callback as a function object that forwards each call.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

class ManualRefreshAction(private val onManualRefresh: () -> Unit) : () -> Unit {

    override fun invoke() {
        onManualRefresh()
    }

}
