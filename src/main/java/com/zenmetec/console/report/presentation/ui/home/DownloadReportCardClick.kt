package com.zenmetec.console.report.presentation.ui.home

/** Download-report card click that forwards to [onCardClick]. */
internal class DownloadReportCardClick(private val onCardClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Forwards on every invocation; this class holds no state or debounce.
        onCardClick()
    }
}
