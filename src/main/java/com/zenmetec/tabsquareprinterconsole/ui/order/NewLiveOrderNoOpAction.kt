/*
 * Provides a no-argument function object whose invoke does nothing and returns Unit.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

class NewLiveOrderNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
