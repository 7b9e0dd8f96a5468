/*
 * Returns the default order number type and the receipt header type used for dine-in, take-away
 * and delivery orders.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.constant.OrderNumberType

interface ReceiptRepository {
    suspend fun getDefaultOrderNumber(): OrderNumberType
    suspend fun getDineInReceiptHeader(): OrderNumberType
    suspend fun getTakeAwayReceiptHeader(): OrderNumberType
    suspend fun getDeliveryReceiptHeader(): OrderNumberType
}
