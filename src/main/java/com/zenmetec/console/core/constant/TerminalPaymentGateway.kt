/*
 * Maps gateway code strings to terminal payment gateways and display labels.
 */
package com.zenmetec.console.core.constant

enum class TerminalPaymentGateway(val code: String, val label: String) {
    ADYEN("ADYEN_PLATFORM", "ADYEN"),
    STRIPE("STRIPE", "STRIPE");

    companion object {
        fun getPaymentGateway(code: String): TerminalPaymentGateway {
            // Exact, case-sensitive match; anything else gives STRIPE.
            return values().firstOrNull { it.code == code } ?: STRIPE
        }
    }
}
