/*
 * Builds a stream of recent confirmed live orders as domain transactions. Each list emitted by the
 * display repository is passed to the live-order repository, whose first matching result is
 * filtered to the last three hours, mapped to Transaction and tagged with the configured order
 * number mode.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.mapper.mapToDomainTransaction
import com.zenmetec.console.order.domain.model.transaction.RawTransaction
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.repository.LiveOrderRepository
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import com.zenmetec.console.order.domain.repository.OrderDisplayRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ListenConfirmedOrder @Inject constructor(
    private val repository: LiveOrderRepository,
    private val orderDisplayRepository: OrderDisplayRepository,
    private val configRepository: OrderConfigRepository
) {

    suspend fun listen(): Flow<List<Transaction>> {
        return withContext(Dispatchers.IO) {
            // first() takes one result per display emission, so later updates from the observed
            // flow only arrive when fetchOrderToDisplay emits again.
            orderDisplayRepository.fetchOrderToDisplay().map { localConfirmedOrders ->
                repository.observeLocallyNewConfirmedLiveOrder(localConfirmedOrders).map { rawTransactions ->
                    val orderNumberMode = configRepository.getOrderNumberMode()
                    rawTransactions.takeNewLiveOrders().map { transaction ->
                        transaction.mapToDomainTransaction().copy(
                            orderNumberMode = orderNumberMode
                        )
                    }
                }.first()
            }
        }
    }

    // Keeps only the orders whose timestamp falls within the last three hours.
    private fun List<RawTransaction>.takeNewLiveOrders(): List<RawTransaction> {
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, -3)
        val threeHoursAgo = calendar.timeInMillis
        // The range is inclusive at both ends and drops stamps later than now.
        return filter { it.info.timeStamp in threeHoursAgo..now.time }
    }

}
