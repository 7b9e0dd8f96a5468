/*
 * Use case that fetches the default OrderNumberType from the receipt repository, running the call
 * through safelyRun to produce a Result.
 */
package com.zenmetec.console.domain.usecase

import com.zenmetec.console.core.constant.OrderNumberType
import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.domain.repository.ReceiptRepository
import javax.inject.Inject

class GetDefaultOrderNumber @Inject constructor(
    private val repository: ReceiptRepository,
) : SuspendUseCase<String, OrderNumberType>() {
    override suspend fun build(param: String): Result<OrderNumberType> =
        safelyRun { repository.getDefaultOrderNumber() }
}
