/*
 * Records a payment's type string together with cash-paid and offline flags.
 */
package com.zenmetec.console.order.domain.model.transaction

data class Payment(
    val type: String,
    val isCashPaid: Boolean,
    val isOffline: Boolean,
) {
    /**
     * Type strings to compare against; checkout appears in upper and lower case, plus Apple Pay
     * and Google Pay forms.
     */
    companion object {
        const val CHECKOUT = "CHECKOUT"
        const val CHECKOUT_LOWERCASE = "checkout"
        const val CHECKOUT_APPLE_PAY = "CHECKOUT_APPLE_PAY"
        const val CHECKOUT_GOOGLE_PAY = "CHECKOUT_GOOGLE_PAY"
    }
}
