/*
 * Fetches the report order list for a date range. Both dates of the request are first passed
 * through toUTCTime with the merchant's stored timezone, and the rewritten request goes to the
 * transaction details repository, whose result is returned unchanged.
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

class GetReportOrderListUseCase @Inject constructor(
    private val transactionDetailsRepository: TransactionDetailsRepository,
    private val dataStore: ConfigDataStore,
) {
    suspend fun execute(param: RequestBody): DataResult<List<TransactionDetailsItem>> {
        // The timezone is read on each call, so a changed merchant setting applies to the next
        // request. The fixed zone is used when no value is stored.
        val defaultTimezone: String = dataStore.getValue(
            PrefKey.Merchant.keyTimezone,
            "Asia/Singapore"
        )
        // copy leaves every other request field as the caller gave it. Only the two dates are
        // replaced.
        val businessDaySelectListRequest = param.copy(
            startDate = param.startDate.toUTCTime(
                defaultTimezone
            ),
            endDate = param.endDate.toUTCTime(
                defaultTimezone
            )
        )
        return transactionDetailsRepository.getReportOrderList(businessDaySelectListRequest)
    }

}
