/*
 * Wraps a payment with a header flag for the history list and derives its label, colours and
 * formatted amount. The label and both colours branch on isRefunded, so they always agree on paid
 * versus refunded.
 */
package com.zenmetec.console.payment.presentation.history.viewobject

import androidx.compose.ui.graphics.Color
import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorSuccess10
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.console.payment.domain.model.Payment

import java.text.DecimalFormat

data class PaymentViewObject(
    val isHeader: Boolean,
    val data: Payment
) {
    companion object {
        /**
         * Any positive refundedAmount counts, so a partial refund of 0.01 already marks the
         * payment refunded, while zero falls back to paid.
         */
        fun Payment.isRefunded(): Boolean {
            return refundedAmount > 0.0
        }

        fun Payment.getStatusRes(): Int {
            return if (isRefunded()) {
                PaymentStatus.Refunded.resString
            } else {
                PaymentStatus.Success.resString
            }
        }

        fun Payment.getTextColor(): Color {
            return if (isRefunded()) colorInfo60 else colorSuccess60
        }

        fun Payment.getBaseColor(): Color {
            return if (isRefunded()) colorInfo10 else colorSuccess10
        }

        fun Payment.amountTwoDecimal(): String {
            // Grouping and decimal symbols follow the default locale; with US symbols 1234.5
            // becomes 1,234.50.
            val formatter = DecimalFormat("#,##0.00")
            return formatter.format(this.amount)
        }
    }
}
