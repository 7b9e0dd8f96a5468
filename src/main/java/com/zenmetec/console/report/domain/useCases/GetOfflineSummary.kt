/*
 * Fetches offline summaries after converting the request's date range from the merchant's timezone
 * to UTC, so the repository receives converted bounds rather than the caller's local dates.
 */
package com.zenmetec.console.report.domain.useCases

import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.toUTCTime
import com.zenmetec.console.report.domain.model.OfflineSummary
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.repository.ReportRepository
import javax.inject.Inject

class GetOfflineSummary @Inject constructor(
    private val repository: ReportRepository,
    private val dataStore: ConfigDataStore
) : SuspensionUseCase<RequestBody, List<OfflineSummary>>() {
    override suspend fun build(param: RequestBody): DataResult<List<OfflineSummary>> {
        // Reads the merchant timezone from ConfigDataStore, passing Asia/Singapore as the default
        // value.
        val timezone = dataStore.getValue(PrefKey.Merchant.keyTimezone, "Asia/Singapore")
        val conertedStartDate = param.startDate.toUTCTime(timezone)
        val conertedEndDate = param.endDate.toUTCTime(timezone)
        // copy keeps every other filter in RequestBody and replaces only the two dates; both
        // bounds use the same timezone so the range stays consistent.
        return repository.getOfflineSummary(
            param.copy(
                startDate = conertedStartDate,
                endDate = conertedEndDate
            )
        )
    }
}
