/*
 * Hands a PDF request to DownloadReportRepository and returns its download-state Flow.
 */
package com.zenmetec.console.report.domain.useCases

import com.zenmetec.console.report.domain.model.ReportDownloadState
import com.zenmetec.console.report.domain.model.request.PDFRequestBody
import com.zenmetec.console.report.domain.repository.DownloadReportRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DownloadReportUseCase @Inject constructor(
    private val repository: DownloadReportRepository
) {
    /**
     * withContext only covers the call that builds the Flow; collecting it runs in the collector's
     * context unless the flow switches context itself.
     */
    suspend fun listen(request: PDFRequestBody): Flow<ReportDownloadState> = withContext(Dispatchers.IO) { repository.getSummaryPDF(request) }
}
