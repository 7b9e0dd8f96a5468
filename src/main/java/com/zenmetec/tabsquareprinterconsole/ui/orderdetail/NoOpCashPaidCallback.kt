/*
 * A singleton callback that takes a transaction and a boolean, ignores both, and returns nothing.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import com.zenmetec.console.order.domain.model.transaction.Transaction

internal object NoOpCashPaidCallback:(Transaction, Boolean) -> Unit {
    override fun invoke(p1: Transaction, p2: Boolean) {
    }

}
