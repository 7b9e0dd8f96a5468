/*
 * Stretches an element across the parent's full width and vertically between the top and bottom of
 * the given row reference.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NewOrderItemCardConstrainRowLayout(
    private val row: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(row.top)
        scope.bottom.linkTo(row.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Without this the top and bottom links would only center the element on the row, not
        // stretch it to the row's height.
        scope.height = Dimension.fillToConstraints
    }
}
