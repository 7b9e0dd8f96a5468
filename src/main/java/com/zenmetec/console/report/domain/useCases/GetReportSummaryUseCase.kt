/*
 * Builds a report summary as a cold flow in four steps: sales, order types, payment types, then
 * order source. It emits after each step so that collectors can show partial results. Each step
 * sends the report repository a copy of the request whose dates were passed through toUTCTime with
 * the merchant timezone, then merges its part into the running summary. Each collection reruns all
 * four calls.
 */
package com.zenmetec.console.report.domain.useCases

import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.toUTCTime
import com.zenmetec.console.report.domain.model.request.RequestBody
import com.zenmetec.console.report.domain.model.response.ReportSummary
import com.zenmetec.console.report.domain.repository.ReportRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReportSummaryUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dataStore: ConfigDataStore,
) {
    suspend fun build(param: RequestBody): Flow<ReportSummary> = flow {
        // Starts from the default summary, so fields not fetched yet keep their default values in
        // the earlier emissions.
        var result = ReportSummary.DEFAULT
        // The timezone is read once and shared by all four steps, so each request uses the same
        // converted range.
        val defaultTimezone: String = dataStore.getValue(
            PrefKey.Merchant.keyTimezone,
            "Asia/Singapore"
        )
        // get sales summary = 1
        result = result.copy(
            sales = reportRepository.getReportSalesSummary(
                param.copy(
                    startDate = param.startDate.toUTCTime(defaultTimezone),
                    endDate = param.endDate.toUTCTime(defaultTimezone)
                )
            ).get()
        )
        // The first emission carries only sales. Unlike the later steps, no empty-list fallback is
        // applied to sales.
        emit(result)

        // get order types = 2
        result = result.copy(
            orderType = reportRepository.getReportOrderTypes(
                param.copy(
                    startDate = param.startDate.toUTCTime(defaultTimezone),
                    endDate = param.endDate.toUTCTime(defaultTimezone)
                )
            ).get() ?: emptyList()
        )
        // A null order-type result becomes an empty list, so the summary never holds null here.
        emit(result)

        // get payment types = 3
        result = result.copy(
            paymentType = reportRepository.getReportPaymentTypes(
                param.copy(
                    startDate = param.startDate.toUTCTime(defaultTimezone),
                    endDate = param.endDate.toUTCTime(defaultTimezone)
                )
            ).get() ?: emptyList()
        )
        // This emission holds sales, order types and payment types.
        emit(result)

        // get order source = 4
        result = result.copy(
            orderSource = reportRepository.getReportOrderSource(
                param.copy(
                    startDate = param.startDate.toUTCTime(defaultTimezone),
                    endDate = param.endDate.toUTCTime(defaultTimezone)
                )
            ).get() ?: emptyList()
        )
        // Only this last emission holds all four parts.
        emit(result)

    }
}
