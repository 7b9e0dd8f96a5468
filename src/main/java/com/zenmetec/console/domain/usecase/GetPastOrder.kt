/*
 * Fetches past orders for a numeric parameter, fills in each item's display order number through
 * TransactionHelper, and returns the outcome as a Result.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.domain.model.Transactions
import com.zenmetec.console.domain.repository.OrderRepository
import javax.inject.Inject

class GetPastOrder @Inject constructor(
    private val repository: OrderRepository
) {

    suspend fun build(param: Long): Result<Transactions> {
        return safelyRun {
            // with puts TransactionHelper's extension function in scope.
            with(TransactionHelper) {
                repository.getPastOrder(param).dispatchOrderNumber()
            }
        }
    }
}
