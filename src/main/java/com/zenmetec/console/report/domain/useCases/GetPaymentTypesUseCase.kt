/*
 * Wraps TransactionDetailsRepository.getReportPaymentTypes as a SuspensionUseCase with no input,
 * returning its DataResult unchanged.
 */
package com.zenmetec.console.report.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.report.domain.model.request.PaymentType
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository
import javax.inject.Inject

class GetPaymentTypesUseCase @Inject constructor(
    private val transactionDetailsRepository: TransactionDetailsRepository
) : SuspensionUseCase<Unit, List<PaymentType>>() {
    /**
     * The Unit parameter exists only to fit SuspensionUseCase's input type and is ignored.
     */
    override suspend fun build(param: Unit): DataResult<List<PaymentType>> {
        return transactionDetailsRepository.getReportPaymentTypes()
    }

}
