/*
 * Wraps a swipe-refresh callback as a function object that forwards every call.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

class SwipeRefreshFallbackAction(private val onSwipeRefresh:() -> Unit) : () -> Unit {

    override fun invoke() {
        onSwipeRefresh.invoke()
    }

}
