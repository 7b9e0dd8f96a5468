/*
 * Declares suspending acknowledgement of an order by id and creation time, plus the session start
 * time lookup.
 */
package com.zenmetec.console.order.domain.repository

import com.zenmetec.console.core.networking.DataResult

interface AcknowledgementRepository {
    suspend fun ackOrder(
        orderId: String,
        createdAt: Long,
    ): DataResult<Unit>

    suspend fun getSessionStartTime(): Long
}
