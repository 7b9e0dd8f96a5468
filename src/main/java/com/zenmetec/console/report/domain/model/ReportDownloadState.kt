package com.zenmetec.console.report.domain.model

/**
 * ReportDownloadState is a sealed class that contains different state for persisting
 * and notifying the report file while downloading.
 */
sealed class ReportDownloadState {
    /**
     * Idle carries no data, so one shared object serves every idle state.
     */
    object Idle : ReportDownloadState()
    data class InProgress(val progress: Int) : ReportDownloadState()
    data class Completed(val filePath: String, val fileName: String) : ReportDownloadState()
    data class Failed(val throwable: Throwable) : ReportDownloadState()
}
