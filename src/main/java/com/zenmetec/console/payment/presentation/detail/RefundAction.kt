/*
 * Refund click handler: logs the click, then asks the router to open the refund options sheet.
 */
package com.zenmetec.console.payment.presentation.detail

internal class RefundAction(private val sheet: PaymentDetailBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.viewModel.logClickRefund(sheet.payment)
        sheet.router.refundOptionBottomSheet(
            sheet, sheet.payment.amount.toString(),
            sheet.payment.currency, sheet.payment.transactionId, "",
            sheet.payment.code, true
        ) {
            // Callback from the router that closes this detail sheet's dialog.
            sheet.dialog?.dismiss()
        }
    }
}
