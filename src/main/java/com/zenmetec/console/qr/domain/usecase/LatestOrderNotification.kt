/*
 * Turns the stream of latest live-order transactions into a stream of table numbers, emitting an
 * empty string whenever the transaction, its number or its table is null.
 */
package com.zenmetec.console.qr.domain.usecase

import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LatestOrderNotification @Inject constructor(private val repository: LiveOrderRepository) {

    suspend fun listen(): Flow<String> {
        return repository.getLatestTransaction()
            .map {
                it?.number?.table ?: ""
            }
    }
}
