/*
 * Wraps the PDF download callback as a () -> Unit object that forwards each call.
 */
package com.zenmetec.console.report.presentation.ui.home

class DownloadReportPdfClick(
    private val onClickDownloadReportPdf: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickDownloadReportPdf()
    }
}
