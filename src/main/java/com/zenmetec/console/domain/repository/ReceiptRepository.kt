/*
 * Supplies the OrderNumberType for the default order number and for take-away, dine-in and
 * delivery receipt headers.
 */
package com.zenmetec.console.domain.repository

import com.zenmetec.console.core.constant.OrderNumberType

interface ReceiptRepository {
    suspend fun getDefaultOrderNumber(): OrderNumberType
    suspend fun getTakeAwayReceiptHeader(): OrderNumberType
    suspend fun getDineInReceiptHeader(): OrderNumberType
    suspend fun getDeliveryReceiptHeader(): OrderNumberType
}
