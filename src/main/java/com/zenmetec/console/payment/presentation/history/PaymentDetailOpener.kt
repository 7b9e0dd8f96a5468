/*
 * Opens a detail bottom sheet for the clicked payment on the history fragment's parent fragment
 * manager, tagged PAYMENT_DETAIL.
 */
package com.zenmetec.console.payment.presentation.history

import com.zenmetec.console.payment.domain.model.Payment
import com.zenmetec.console.payment.presentation.detail.PaymentDetailBottomSheet

internal class PaymentDetailOpener(private val fragment: PaymentHistoryFragment) : (Payment) -> Unit {
    override fun invoke(it: Payment) {
        PaymentDetailBottomSheet(it)
            .show(fragment.parentFragmentManager, "PAYMENT_DETAIL")
    }
}
