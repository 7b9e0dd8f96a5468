/*
 * Passes an order list to the fragment's receipt-print callback, then dismisses the dialog.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import com.zenmetec.console.qr.domain.model.OrderListDetails

/**
 * Action class that prints receipt and dismisses dialog.
 */
class PrintReceiptAndDismiss(private val fragment: OrdersDetailsPostFragment) : (OrderListDetails) -> Unit {

    override fun invoke(it: OrderListDetails) {
        // Printing is skipped when no callback is set; the dialog is dismissed either way.
        fragment.onPrintReceipt?.invoke(
            it,
            fragment.tableData?.tableNumber ?: "",
            fragment.currency
        )
        fragment.dialog?.dismiss()
    }
}
