/*
 * Builds display order numbers by prefixing an order id according to its order type, either for
 * one id or for every item of a Transactions value, which is copied rather than changed.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.domain.model.Transaction
import com.zenmetec.console.domain.model.TransactionType
import com.zenmetec.console.domain.model.Transactions

object TransactionHelper {

    // Fills in each item's display order number, prefixed by its order type.
    fun Transactions.dispatchOrderNumber(): Transactions {
        return copy(
            items = items.map {
                it.copy(orderNumber = getOrderNumberByOrderType(it.orderType, it.orderId))
            }
        )
    }

    fun getOrderNumberByOrderType(orderType: String, orderId: String): String {
        // Types not listed here get the same "T-" prefix as dine-in; for example, a delivery order
        // with id "42" becomes "DA-42".
        return when(TransactionType.fromString(orderType)) {
            TransactionType.DELIVERY,
            TransactionType.DELIVERY_NOW -> { "DA-$orderId" }

            TransactionType.DINE_IN -> { "T-$orderId" }

            TransactionType.TAKE_AWAY -> { "TY-$orderId" }

            else -> { "T-$orderId" }
        }
    }
}
