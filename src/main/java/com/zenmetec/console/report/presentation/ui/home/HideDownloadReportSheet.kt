/*
 * Suspending wrapper that hides the download report sheet, so callers must invoke it from a
 * coroutine.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.material3.SheetState

class HideDownloadReportSheet(
    private val downloadReportSheetState: SheetState
) {
    suspend operator fun invoke() = downloadReportSheetState.hide()
}
