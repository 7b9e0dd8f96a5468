/*
 * Shows a short toast saying the payment data is empty, using the sheet's activity as its context.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import android.widget.Toast

internal class ShowPaymentDataEmptyToast(private val sheet: NewOrderDetailBottomSheet) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the sheet is not attached.
        Toast.makeText(sheet.requireActivity(), "Payment data is empty!", Toast.LENGTH_SHORT).show()
    }

}
