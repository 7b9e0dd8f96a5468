/*
 * Represents the payment-collection screen as either loading, or loaded with order, amount,
 * currency and optional table details.
 */
package com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.viewobject

sealed class PaymentCollectionUIState {
    object Loading : PaymentCollectionUIState()
    data class Loaded(
        val orderId: String,
        val amount: Double,
        val currency: String,
        val tableNumber: String?
    ) : PaymentCollectionUIState()
}
