/*
 * Pairs each raw payment status string with the string resource used to display it.
 */
package com.zenmetec.console.payment.presentation.history.viewobject

import com.zenmetec.console.weblate.R

enum class PaymentStatus(val rawString: String, val resString: Int) {
    Success("SUCCESS", R.string.paid),
    Refunded("REFUNDED", R.string.refunded),
}
