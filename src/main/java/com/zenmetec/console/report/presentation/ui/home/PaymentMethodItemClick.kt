package com.zenmetec.console.report.presentation.ui.home

import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent

/**
 * Per-item click for a payment-method grid cell: routes manual payment collection and
 * uncollected payment to their dedicated handlers, and any other method to the generic
 * [onPaymentMethodClick] with the item.
 */
internal class PaymentMethodItemClick(
    private val item: ReportContent,
    private val onManualPaymentClick: () -> Unit,
    private val onUncollectedPaymentClick: () -> Unit,
    private val onPaymentMethodClick: (ReportContent.PaymentMethodItem) -> Unit
) : () -> Unit {
    override fun invoke() {
        // item must be a PaymentMethodItem, or this cast throws ClassCastException. After the
        // cast, item is smart-cast, which lets else pass it to the typed handler.
        when ((item as ReportContent.PaymentMethodItem).method) {
            PaymentMethod.ManualPaymentCollection -> onManualPaymentClick()
            PaymentMethod.UncollectedPayment -> onUncollectedPaymentClick()
            else -> onPaymentMethodClick(item)
        }
    }
}
