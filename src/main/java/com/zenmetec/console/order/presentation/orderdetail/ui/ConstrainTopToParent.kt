/*
 * A singleton ConstraintLayout constraint block that links the constrained composable's top edge
 * to its parent's top edge.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(constraints.parent.top)
    }
}
