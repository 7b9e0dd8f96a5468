/*
 * Singleton callback taking a PredefinedDateRange that ignores the given range and returns Unit.
 */
package com.zenmetec.console.report.presentation.ui.filter_page

import com.zenmetec.console.report.presentation.ui.viewobjects.PredefinedDateRange

internal object FilterScreenDateRangeAction : (PredefinedDateRange) -> Unit {
    override fun invoke(range: PredefinedDateRange) = Unit
}
