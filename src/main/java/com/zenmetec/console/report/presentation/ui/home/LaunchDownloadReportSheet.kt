/*
 * Opens the download report sheet from a plain () -> Unit callback, which non-suspending click
 * handlers can call.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDownloadReportSheet(
    private val scope: CoroutineScope,
    private val downloadReportSheetState: SheetState
) : () -> Unit {

    override fun invoke() {
        // show() suspends, so it is launched in scope and invoke returns immediately.
        scope.launch {
            downloadReportSheetState.show()
        }
    }
}
