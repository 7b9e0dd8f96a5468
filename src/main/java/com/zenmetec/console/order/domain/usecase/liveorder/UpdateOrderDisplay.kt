/*
 * Asks the order display repository to refresh its display time, taking no input and returning
 * nothing; any repository failure reaches the caller.
 */
package com.zenmetec.console.order.domain.usecase.liveorder

import com.zenmetec.console.order.domain.repository.OrderDisplayRepository

import javax.inject.Inject

class UpdateOrderDisplay @Inject constructor(
    private val orderDisplayRepository: OrderDisplayRepository
) {

    suspend fun execute() {
        orderDisplayRepository.updateDisplayTime()
    }
}
