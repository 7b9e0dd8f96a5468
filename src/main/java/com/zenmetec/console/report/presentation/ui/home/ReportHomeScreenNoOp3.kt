/*
 * Third stateless singleton () -> Unit; invoking it has no effect at all.
 */
package com.zenmetec.console.report.presentation.ui.home

internal object ReportHomeScreenNoOp3 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
