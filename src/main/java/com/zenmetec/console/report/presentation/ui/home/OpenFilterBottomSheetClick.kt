package com.zenmetec.console.report.presentation.ui.home

/** Click that opens the filter bottom sheet. */
internal class OpenFilterBottomSheetClick(private val openFilterBottomSheet: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Forwards on every invocation; this class holds no state of its own.
        openFilterBottomSheet()
    }
}
