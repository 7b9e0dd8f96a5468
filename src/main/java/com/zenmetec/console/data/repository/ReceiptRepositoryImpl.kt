/*
 * Reads order-number settings from ReceiptConfig and converts each raw value into an
 * OrderNumberType through OrderNumberType.fromType. There is one default value and one receipt
 * header per order kind (dine-in, delivery, take-away). No state is cached, so every call reads
 * the config again.
 */
package com.zenmetec.console.data.repository

import com.zenmetec.console.core.config.ReceiptConfig
import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.domain.repository.ReceiptRepository
import javax.inject.Inject

class ReceiptRepositoryImpl @Inject constructor(
    private val config: ReceiptConfig
): ReceiptRepository {

    override suspend fun getDefaultOrderNumber(): OrderNumberType {
        return OrderNumberType.fromType(config.getOrderNumberType())
    }

    override suspend fun getDineInReceiptHeader(): OrderNumberType {
        return OrderNumberType.fromType(config.getDineInReceiptHeader())
    }
    override suspend fun getDeliveryReceiptHeader(): OrderNumberType {
        return OrderNumberType.fromType(config.getDeliveryReceiptHeader())
    }
    override suspend fun getTakeAwayReceiptHeader(): OrderNumberType {
        return OrderNumberType.fromType(config.getTakeAwayReceiptHeader())
    }
}
