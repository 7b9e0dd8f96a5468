/*
 * Wraps a swipe-refresh callback as a function object that forwards each call.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

class SwipeRefreshAction(private val onSwipeRefresh: () -> Unit) : () -> Unit {

    override fun invoke() {
        onSwipeRefresh()
    }

}
