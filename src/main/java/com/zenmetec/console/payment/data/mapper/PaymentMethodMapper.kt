/*
 * Converts between domain OnlinePaymentMethod lists and PaymentMethodEntity rows, storing each
 * category's payment types as a single JSON string through OnlinePaymentMethod.toJson and reading
 * them back with toPaymentType.
 */
package com.zenmetec.console.payment.data.mapper

import com.zenmetec.console.payment.data.db.PaymentMethodEntity
import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod

fun List<OnlinePaymentMethod>.toEntity(): List<PaymentMethodEntity> {
    return map { onlinePaymentMethod ->
        PaymentMethodEntity(
            id = 0,
            categoryName = onlinePaymentMethod.categoryName,
            categorySequence = onlinePaymentMethod.categorySequence,
            paymentType = OnlinePaymentMethod.toJson(onlinePaymentMethod.paymentType.toSet().filter { it.active && !it.deleted })
        )
    }
}

/**
 * Types are decoded as stored, with no second active or deleted filter on the way back.
 */
fun List<PaymentMethodEntity>.toPaymentMethod(): List<OnlinePaymentMethod> {
    return map { paymentMethodEntity ->
        OnlinePaymentMethod(
            categoryName = paymentMethodEntity.categoryName,
            categorySequence = paymentMethodEntity.categorySequence,
            paymentType = OnlinePaymentMethod.toPaymentType(paymentMethodEntity.paymentType)
        )
    }
}
