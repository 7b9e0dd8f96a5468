package com.zenmetec.console.report.presentation.ui.home

/**
 * Default click for the download-report card; does nothing.
 */
internal object DownloadReportCardNoOp : () -> Unit {
    /**
     * Empty body, so invoking it has no effect wherever a click is optional.
     */
    override fun invoke() {}
}
