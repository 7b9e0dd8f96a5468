/*
 * A singleton callback with a transaction and a boolean argument that ignores both and returns
 * nothing.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import com.zenmetec.console.order.domain.model.transaction.Transaction

internal object NoOpTransactionCallback:(Transaction, Boolean) -> Unit {
    override fun invoke(p1: Transaction, p2: Boolean) {
    }

}
