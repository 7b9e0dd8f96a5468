/*
 * Wraps a bulk-print callback as a function object that forwards each invocation.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

class BulkPrintAction(private val onBulkPrintClicked: () -> Unit) : () -> Unit {

    override fun invoke() {
        onBulkPrintClicked()
    }
}
