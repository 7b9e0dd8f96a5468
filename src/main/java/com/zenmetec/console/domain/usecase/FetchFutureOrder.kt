/*
 * Wraps the repository's future-order flow so each emitted list has every transaction's
 * orderNumber recomputed from its orderType and orderId, with the repository flow and the mapping
 * run on the IO dispatcher.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.domain.model.Transaction
import com.zenmetec.console.domain.repository.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FetchFutureOrder @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    suspend fun execute(): Flow<List<Transaction>> {
        return orderRepository.fetchFutureOrder()
            .map { transactions ->
                return@map dispatchOrderNumber(transactions)
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Builds new Transaction copies rather than changing the originals, so only orderNumber
     * differs from what the repository emitted.
     */
    private fun dispatchOrderNumber(transactions: List<Transaction>): List<Transaction> {
        return transactions.map { transaction ->
            transaction.copy(
                orderNumber = TransactionHelper.getOrderNumberByOrderType(
                    orderType = transaction.orderType,
                    orderId = transaction.orderId
                )
            )
        }
    }

}
