/*
 * Exposes opening the download-report bottom sheet as a function that takes no arguments.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ShowDownloadReportSheetAction(
    private val scope: CoroutineScope,
    private val downloadReportSheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        // show() suspends while the sheet animates, so it runs in a launched coroutine and invoke
        // returns at once.
        scope.launch { downloadReportSheetState.show() }
    }
}
