/*
 * Holds a mutable payment type and display name, both empty by default.
 */
package com.zenmetec.console.order.presentation.viewobject

data class SelectedPayment(
    var paymentType: String = "",
    var paymentDisplayName: String = "",
)
