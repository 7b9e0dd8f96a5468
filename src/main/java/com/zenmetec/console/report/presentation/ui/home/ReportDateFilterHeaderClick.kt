/*
 * Function object whose invoke forwards a header tap to the wrapped onHeaderClick callback.
 */
package com.zenmetec.console.report.presentation.ui.home

internal class ReportDateFilterHeaderClick(
    private val onHeaderClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onHeaderClick()
    }


}
