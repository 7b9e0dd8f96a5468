/*
 * Lists which breakdown a report detail query can ask for.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

enum class ReportDetailQuery {
    All, OrderType, PaymentType, AppType, OrderSource, AdvanceOrder
}
