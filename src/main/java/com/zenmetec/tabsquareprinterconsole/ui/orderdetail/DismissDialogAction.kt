/*
 * Closes the sheet's dialog, and does nothing when the dialog is null.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

internal class DismissDialogAction(private val sheet: NewOrderDetailBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.dialog?.dismiss()
    }

}
