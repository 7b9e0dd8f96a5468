/*
 * Saves the chosen payment types as the payment-type filter in the order configuration repository,
 * then reports success.
 */
package com.zenmetec.console.order.domain.usecase.order

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.order.domain.repository.OrderConfigRepository
import javax.inject.Inject

class UpdateFilteredPaymentTypes @Inject constructor(
    private val repository: OrderConfigRepository
) : SuspensionUseCase<List<String>,Unit>() {

    override suspend fun build(selectedPaymentTypes: List<String>): DataResult<Unit> {
        // The list is passed on as given, and an empty list gets no special handling here.
        repository.setFilterPaymentTypes(selectedPaymentTypes)
        return DataResult.Success(Unit)
    }
}
