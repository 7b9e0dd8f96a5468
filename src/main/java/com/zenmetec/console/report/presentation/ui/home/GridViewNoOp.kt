package com.zenmetec.console.report.presentation.ui.home

/**
 * Default no-op callback used by the report grid view.
 */
internal object GridViewNoOp : () -> Unit {
    /**
     * Empty body, so invoking it has no effect and returns nothing.
     */
    override fun invoke() {}
}
