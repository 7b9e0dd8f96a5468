/*
 * Adapts the payments repository to the shared paging use case, forwarding each page request with
 * only the offset converted.
 */
package com.zenmetec.console.payment.domain.usecases

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.PagingUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.payment.domain.model.Payment
import com.zenmetec.console.payment.domain.repository.PaymentsRepository

import javax.inject.Inject

 class FetchPayments @Inject constructor(private val repository: PaymentsRepository) :
    PagingUseCase<Unit, Payment>() {
    override suspend fun build(param: PagingParam<Unit>): DataResult<List<Payment>> {
        // The paging offset goes in as the repository's page argument after toInt(), and the limit
        // passes through as is.
        return repository.fetchPayments(param.offset.toInt(), param.limit)
    }
}
