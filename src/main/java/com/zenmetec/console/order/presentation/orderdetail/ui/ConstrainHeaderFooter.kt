/*
 * Places a ConstraintLayout child below a header and, depending on the order status, above a
 * footer or down to the parent's bottom.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus

internal class ConstrainHeaderFooter(private val header: ConstrainedLayoutReference, private val orderStatus: OrderStatus, private val footer: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(header.bottom)

        // Any status except NotConfirmed stops the child at the footer's top; NotConfirmed extends
        // it to the parent's bottom.
        if (orderStatus != OrderStatus.NotConfirmed) {
            constraints.bottom.linkTo(footer.top)
        } else {
            constraints.bottom.linkTo(constraints.parent.bottom)
        }

        // The height then fills exactly the span between the two linked edges, whichever bottom
        // anchor was chosen.
        constraints.height = Dimension.fillToConstraints
    }
}
