/*
 * Supplies a string on demand, returning the same empty string every call.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

object ObserveOutletNameEmptyProvider : () -> String {
    override fun invoke(): String = ""
}
