/*
 * Fetches offline order rows after shifting the request's start and end dates from the merchant
 * timezone to UTC, the same conversion GetOfflineSummary applies.
 */
package com.zenmetec.console.report.domain.useCases

import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.toUTCTime
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.TransactionDetailsItem
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository
import javax.inject.Inject

/**
 * Unlike GetOfflineSummary, it does not extend SuspensionUseCase; callers invoke execute directly.
 */
class GetReportOfflineOrderListUseCase @Inject constructor(
    private val transactionDetailsRepository: TransactionDetailsRepository,
    private val dataStore: ConfigDataStore
) {
    suspend fun execute(param: RequestBody): DataResult<List<TransactionDetailsItem>> {
        val timezone = dataStore.getValue(PrefKey.Merchant.keyTimezone, "Asia/Singapore")
        val conertedStartDate = param.startDate.toUTCTime(timezone)
        val conertedEndDate = param.endDate.toUTCTime(timezone)
        // Only startDate and endDate change in the copy; other filters in param pass through
        // untouched.
        return transactionDetailsRepository.getReportOfflineOrderList(param.copy(
            startDate = conertedStartDate,
            endDate = conertedEndDate
        ))
    }

}
