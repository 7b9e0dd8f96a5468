/*
 * Holds the order id and payment code GetOtpResponseUseCase uses to request an OTP.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases

data class OtpParam(
    val orderId: String,
    val paymentCode: String
)
