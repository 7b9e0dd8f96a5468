/*
 * Loads transaction lists as a PagingUseCase: the OrderDetailBody payload of the paging parameter
 * goes to TransactionDetailsRepository, and its DataResult list comes back unchanged.
 */
package com.zenmetec.console.domainMerchant.useCases

import com.zenmetec.console.core.domain.base.PagingParam
import com.zenmetec.console.core.domain.base.PagingUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domainMerchant.model.request.ListOfTransactions
import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody
import com.zenmetec.console.domainMerchant.repository.TransactionDetailsRepository
import javax.inject.Inject

class TransactionDetailsUseCase @Inject constructor(
    private val transactionDetailsRepository: TransactionDetailsRepository
) : PagingUseCase<OrderDetailBody, ListOfTransactions>() {

    override suspend fun build(param: PagingParam<OrderDetailBody>): DataResult<List<ListOfTransactions>> {
        // The payload must be non-null, or !! throws a NullPointerException before the repository
        // is called; no other PagingParam field is read here.
        return transactionDetailsRepository.getTransactionDetails(param.payload!!)
    }
}
