/*
 * Sends the fixed total-sales title and description resource ids as one InfoData whenever the
 * click is invoked.
 */
package com.zenmetec.console.report.presentation.ui.home

import com.zenmetec.console.report.presentation.ui.viewobjects.InfoData
import com.zenmetec.console.report.presentation.util.ReportString

/** Total-sales info click that passes the total-sales title and description to [onInfoClick]. */
internal class TotalSalesInfoClick(private val onInfoClick: (InfoData) -> Unit) : () -> Unit {

    /**
     * Wraps a no-argument handler in a lambda that drops the InfoData, so the same click works for
     * callers that need no ids.
     */
    constructor(onInfoClick: () -> Unit) : this({ _: InfoData -> onInfoClick() })

    override fun invoke() {
        onInfoClick(
            InfoData(
                title = ReportString.TotalSales.resId,
                description = ReportString.TotalSalesDescription.resId
            )
        )
    }
}
