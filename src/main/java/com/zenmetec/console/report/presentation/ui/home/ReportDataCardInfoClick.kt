/*
 * Function object whose invoke forwards an info tap to the wrapped onInfoClick callback.
 */
package com.zenmetec.console.report.presentation.ui.home

internal class ReportDataCardInfoClick(
    private val onInfoClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onInfoClick()
    }


}
