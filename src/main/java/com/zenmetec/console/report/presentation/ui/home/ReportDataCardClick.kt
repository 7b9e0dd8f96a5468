/*
 * Function object whose invoke forwards a card tap to the wrapped onCardClick callback.
 */
package com.zenmetec.console.report.presentation.ui.home

internal class ReportDataCardClick(
    private val onCardClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCardClick()
    }


}
