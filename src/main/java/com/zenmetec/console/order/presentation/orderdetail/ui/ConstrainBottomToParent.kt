/*
 * A singleton ConstraintLayout constraint block that links the constrained composable's bottom
 * edge to its parent's bottom edge.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.bottom.linkTo(constraints.parent.bottom)
    }
}
