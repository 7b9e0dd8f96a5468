/*
 * Forwards a pay-bill click to the fragment, along with the auto-close and auto-print settings
 * read from Compose state at click time and a follow-up that reloads the current table's data.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.runtime.State
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.QrData

/**
 * Action class for pay bill button click.
 */
class PayBillAction(
    private val fragment: OrdersDetailsPostFragment,
    private val isAutoCloseEnabled: State<Boolean>,
    private val isAutoPrintPostpay: State<Boolean>
) : (OrderListDetails, QrData?) -> Unit {

    override fun invoke(orders: OrderListDetails, data: QrData?) {
        // CallApisWithTableAction reads the table number and session id only when it runs, not
        // when it is built here.
        fragment.payBill(
            orders,
            data,
            isAutoCloseEnabled.value,
            isAutoPrintPostpay.value,
            CallApisWithTableAction(fragment)
        )
    }
}
