package com.zenmetec.console.report.presentation.ui.home

/**
 * No-op callback used for a grid item in the report grid view.
 */
internal object PaymentMethodInfoClickNoOp : () -> Unit {
    /**
     * Empty body, so invoking it has no effect and returns nothing.
     */
    override fun invoke() {}
}
