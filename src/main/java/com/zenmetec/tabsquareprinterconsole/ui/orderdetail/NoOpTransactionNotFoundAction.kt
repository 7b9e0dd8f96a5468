/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

internal object NoOpTransactionNotFoundAction : () -> Unit {
    override fun invoke() {
    }
}
