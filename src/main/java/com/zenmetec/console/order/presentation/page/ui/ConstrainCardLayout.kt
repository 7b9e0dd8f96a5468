/*
 * Constraint block that pins an element's top and start edges to the parent's top and start,
 * leaving its other edges unconstrained.
 */
package com.zenmetec.console.order.presentation.page.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainCardLayout : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
