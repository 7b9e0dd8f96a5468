/*
 * Marks printing as started, then runs the print callback, as one () -> Unit handler.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.runtime.MutableState

class PrintPdfClick(
    private val printingState: MutableState<Boolean>,
    private val onClickPrintPdf: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // This is set before the callback runs, so printingState is already true while
        // onClickPrintPdf executes.
        printingState.value = true
        onClickPrintPdf()
    }
}
