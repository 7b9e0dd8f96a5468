/*
 * After a successful refund, reloads the sheet's transaction and then notifies the sheet's refund
 * listener.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

internal class RefundSuccessAction(private val bottomSheet: NewOrderDetailBottomSheet) : () -> Unit {
    override fun invoke() {
        // When no onRefundSuccess listener is set, nothing happens, and the reload is skipped too.
        bottomSheet.onRefundSuccess?.let { onSuccess ->
            bottomSheet.viewModel.loadTransaction(bottomSheet.orderId)
            onSuccess.invoke()
        }
    }

}
