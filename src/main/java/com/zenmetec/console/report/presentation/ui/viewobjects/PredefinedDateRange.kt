/*
 * Lists the preset date ranges; FilterState.DEFAULT starts at NONE.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

enum class PredefinedDateRange {
    NONE,
    TODAY,
    LAST_7_DAYS,
    LAST_30_DAYS
}
