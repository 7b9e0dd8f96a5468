/*
 * Constraint block that stretches an element across the parent's full width and aligns its top and
 * bottom with the given row reference.
 */
package com.zenmetec.console.order.presentation.page.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainRowLayout(
    private val row: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(row.top)
        constrainScope.bottom.linkTo(row.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Makes the height span the top-to-bottom links instead of wrapping the content.
        constrainScope.height = Dimension.fillToConstraints
    }
}
