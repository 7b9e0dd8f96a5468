/*
 * Hands the current orders, or OrderListDetails.DEFAULT when there are none, to the sheet's print
 * callback, and then dismisses the sheet's dialog.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.runtime.State

import com.zenmetec.console.qr.domain.model.OrderListDetails

internal class PrintReceiptAction constructor(
    private val sheet: CreateQrTableNumberBottomSheet,
    private val orders: State<OrderListDetails?>
) : () -> Unit {
    override fun invoke() {
        // When no onPrintReceipt callback is set, nothing is printed, but the dialog is still
        // dismissed on the next line.
        sheet.onPrintReceipt?.invoke(QrConfigurationStateHelper.readOrders(orders) ?: OrderListDetails.DEFAULT)
        sheet.dialog?.dismiss()
    }
}
