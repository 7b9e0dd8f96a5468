/*
 * Exposes the sales report PDF download as a SuspendUseCase, so callers get a Result rather than
 * the DataResult that the SuspensionUseCase classes return.
 */
package com.zenmetec.console.domainMerchant.useCases

import com.zenmetec.console.core.domain.safelyRun
import com.zenmetec.console.core.domain.base.SuspendUseCase
import com.zenmetec.console.domainMerchant.model.request.SalesReport
import com.zenmetec.console.domainMerchant.repository.DownloadReportRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call

class DownloadPdfReportUseCase @Inject constructor(
    private val downloadReportRepository: DownloadReportRepository
) : SuspendUseCase<SalesReport, Call<ResponseBody>>() {

    override suspend fun build(param: SalesReport): Result<Call<ResponseBody>> =
        safelyRun {
            downloadReportRepository.getPdfReport(param)
        }
}
