/*
 * Contract for fetching a summary PDF, exposed as a Flow of download states rather than a single
 * result.
 */
package com.zenmetec.console.report.domain.repository

import com.zenmetec.console.report.domain.model.ReportDownloadState
import com.zenmetec.console.report.domain.model.request.PDFRequestBody
import kotlinx.coroutines.flow.Flow

interface DownloadReportRepository {
    fun getSummaryPDF(request: PDFRequestBody): Flow<ReportDownloadState>

}
