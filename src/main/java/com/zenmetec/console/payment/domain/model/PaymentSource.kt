/*
 * Lists the two payment source values, SMARTPAY and SMARTWEB.
 */
package com.zenmetec.console.payment.domain.model

enum class PaymentSource {
    SMARTPAY,
    SMARTWEB
}
