/*
 * Zero-argument callback whose invoke does nothing, for handlers needing no action.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

internal object PendingOrderListScreenNoOpLambda : Function0<Unit> {
    override fun invoke() {
    }
}
