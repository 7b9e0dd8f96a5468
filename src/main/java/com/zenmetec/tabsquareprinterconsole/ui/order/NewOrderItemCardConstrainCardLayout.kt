/*
 * Pins the constrained element's top and start edges to the parent's top and start, and holds no
 * state, so one shared INSTANCE can be reused.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.constraintlayout.compose.ConstrainScope

internal class NewOrderItemCardConstrainCardLayout :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }

    companion object {
        @JvmField
        val INSTANCE = NewOrderItemCardConstrainCardLayout()
    }
}
