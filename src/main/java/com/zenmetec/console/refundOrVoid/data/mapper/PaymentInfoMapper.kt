/*
 * Rebuilds a PaymentResult as a new object, and also rebuilds its nested customer, gateway and
 * refunds objects field by field. Other values are passed on as they are, and nested nulls stay
 * null. Only mapPaymentResultDTO is public, and it is the only caller of the three private
 * helpers. Input and output have the same types, so the input object is not modified.
 */
package com.zenmetec.console.refundOrVoid.data.mapper

import com.zenmetec.console.refundOrVoid.domain.model.response.Customer
import com.zenmetec.console.refundOrVoid.domain.model.response.PaymentGateway
import com.zenmetec.console.refundOrVoid.domain.model.response.PaymentResult
import com.zenmetec.console.refundOrVoid.domain.model.response.Refunds

object PaymentInfoMapper {

    fun mapPaymentResultDTO(data: PaymentResult) : PaymentResult {
        return with(data) {
            // Each nested object is mapped through let, so a null nested value stays null instead
            // of reaching a helper that takes a non-null parameter.
            PaymentResult(
                createdAt = createdAt,
                currency = currency,
                customer = customer?.let { mapCustomerDTO(it) },
                paymentAmount = paymentAmount,
                paymentCode = paymentCode,
                paymentGateway = paymentGateway?.let { mapPaymentGatewayDTO(it) },
                paymentStatus = paymentStatus,
                refunds = refunds?.let { mapRefundsDTO(it) },
                source = source,
                transactionId = transactionId,
                updatedAt = updatedAt
            )
        }
    }

    /**
     * Returns a new Customer that holds the same email and id.
     */
    private fun mapCustomerDTO(data: Customer) : Customer{
        return with(data) {
            Customer(
                email = email,
                id = id
            )
        }
    }

    private fun mapPaymentGatewayDTO(data: PaymentGateway) : PaymentGateway{
        return with(data) {
            PaymentGateway(
                code = code,
                logo = logo,
                name = name
            )
        }
    }

    private fun mapRefundsDTO(data: Refunds) : Refunds{
        return with(data) {
            Refunds(
                refundableAmount = refundableAmount,
                refundedAmount = refundedAmount
            )
        }
    }
}
