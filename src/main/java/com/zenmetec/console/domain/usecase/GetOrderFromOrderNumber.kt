/*
 * Looks up a single transaction by its order number string and returns the repository's answer,
 * which may be null, as a Result built by safelyRun.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.domain.model.Transaction
import com.zenmetec.console.domain.repository.OrderRepository
import javax.inject.Inject

class GetOrderFromOrderNumber @Inject constructor(
    private val repository: OrderRepository
    ): SuspendUseCase<String, Transaction?>() {
        override suspend fun build(param: String): Result<Transaction?> =
            safelyRun { repository.getOrderByOrderNumber(param) }
}
