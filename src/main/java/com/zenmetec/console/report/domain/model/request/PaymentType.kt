/*
 * Describes one payment type; each nullable field defaults to empty when omitted.
 */
package com.zenmetec.console.report.domain.model.request

data class PaymentType(
    val imageUrl: String? = "",
    val name: String? = "",
    val paymentType: String? = "",
)
