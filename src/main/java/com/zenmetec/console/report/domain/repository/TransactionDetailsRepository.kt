/*
 * Declares the source of transaction-detail rows: online and offline order lists filtered by a
 * RequestBody, plus the list of payment types.
 */
package com.zenmetec.console.report.domain.repository

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.report.domain.model.request.PaymentType
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.TransactionDetailsItem

interface TransactionDetailsRepository {
    suspend fun getReportOrderList(requestBody: RequestBody): DataResult<List<TransactionDetailsItem>>
    suspend fun getReportOfflineOrderList(requestBody: RequestBody): DataResult<List<TransactionDetailsItem>>
    /**
     * Takes no filter, unlike the two list calls.
     */
    suspend fun getReportPaymentTypes(): DataResult<List<PaymentType>>
}
