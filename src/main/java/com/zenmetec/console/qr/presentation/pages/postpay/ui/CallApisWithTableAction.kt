package com.zenmetec.console.qr.presentation.pages.postpay.ui

/**
 * Action class to call APIs with current table data.
 */
class CallApisWithTableAction(private val fragment: OrdersDetailsPostFragment) : () -> Unit {

    override fun invoke() {
        // Table data is read when invoked, not when constructed.
        fragment.callAPis(fragment.tableData?.tableNumber, fragment.tableData?.posSessionId)
    }
}
