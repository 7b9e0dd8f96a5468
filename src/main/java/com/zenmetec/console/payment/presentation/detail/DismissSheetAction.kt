/*
 * Callable object that dismisses the given sheet each time it runs.
 */
package com.zenmetec.console.payment.presentation.detail

internal class DismissSheetAction(private val sheet: PaymentDetailBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
