/*
 * Exposes the stored online payment methods through the common suspending use-case shape.
 */
package com.zenmetec.console.payment.domain.usecases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.payment.domain.model.OnlinePaymentMethod
import com.zenmetec.console.payment.domain.repository.PaymentMethodRepository

import javax.inject.Inject

class GetPaymentMethods @Inject constructor(private val repository: PaymentMethodRepository) : SuspensionUseCase<Unit, List<OnlinePaymentMethod>>() {
    override suspend fun build(param: Unit): DataResult<List<OnlinePaymentMethod>> {
        // The repository list is always wrapped in Success, so an empty list is still a success;
        // an exception from getPaymentMethods is not caught in this method.
        return DataResult.Success(repository.getPaymentMethods())
    }

}
