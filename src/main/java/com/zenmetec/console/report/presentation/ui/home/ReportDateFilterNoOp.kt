/*
 * Stateless singleton () -> Unit that ignores every call, for places needing a non-null callback.
 */
package com.zenmetec.console.report.presentation.ui.home

internal object ReportDateFilterNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
