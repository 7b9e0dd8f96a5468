package com.zenmetec.console.qr.presentation.pages.postpay.ui

/**
 * Action class for close and create table click.
 */
class CloseAndCreateTableFunction(private val fragment: OrdersDetailsPostFragment) : (String) -> Unit {

    override fun invoke(tableNumber: String) {
        // Passes the table number through unchanged.
        fragment.closeAndCreateTable(tableNumber)
    }
}
