/*
 * Declares fetching ListOfTransactions entries for an OrderDetailBody request, returned as a
 * DataResult list that TransactionDetailsUseCase passes on unchanged.
 */
package com.zenmetec.console.domainMerchant.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.domainMerchant.model.request.ListOfTransactions
import com.zenmetec.console.domainMerchant.model.request.OrderDetailBody

interface TransactionDetailsRepository {
    suspend fun getTransactionDetails(orderDetailBody: OrderDetailBody) : DataResult<List<ListOfTransactions>>
}
