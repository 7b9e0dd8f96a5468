/*
 * Renders the horizontal row of action buttons for a table's QR order, choosing which buttons
 * appear from the QR state, the order list and the payment-difference text. No state is held here:
 * every tap is forwarded to the caller's lambdas, which own the QR and order data. Reprint and
 * receipt buttons keep their own width, while the close, pay and create-new buttons carry weight
 * 1f and split the space left over equally, so two of them each get half.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.colorSuccess10
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.weblate.R

/**
 * Defaults give a sample active QR with no orders, so a call with no arguments shows only reprint,
 * receipt and close-table.
 */
@Composable
fun ButtonPanelView(
    qr: QrData? = QrData(
        "your_token",
        4,
        1,
        "your_pos_session_id",
        "123",
        null,
        true,
        "Dine In",
        null,
        "https://your_smart_web_url",
        false,
        0,
        null
    ),
    orders: OrderListDetails? = null,
    difference:String = "",
    showCreateNewQrButton:Boolean = false,
    onRePrintClicked: (data : QrData) -> Unit = {},
    onPayBillClicked: (details: OrderListDetails, data : QrData?) -> Unit = { _,_ -> },
    closeAndCreateTable: (String) -> Unit = {},
    deleteQr: (QrData?) -> Unit = {},
    isShowPrintReceipt: Boolean = true,
    onPrintReceipt: (OrderListDetails) -> Unit = {}
) {

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null QR is treated like an inactive one, so neither reprint nor receipt appears.
        if (qr?.isActive == true) {
            val reprint_text = stringResource(R.string.reprint_qr)
            // The tap reaches onRePrintClicked only when isShowPrintReceipt is false; with the
            // default true, tapping reprint does nothing.
            RoundedBorderButton(
                onClick = { if (isShowPrintReceipt.not()) onRePrintClicked(qr) },
                text = reprint_text,
                textColor = colorInfo60,
                backgroundColor = Color.White,
                borderColor = colorInfo60,
                icon = com.zenmetec.console.qr.presentation.R.drawable.active_box_icon
            )
            Spacer(modifier = Modifier.width(10.dp))
            if (isShowPrintReceipt) {
                val receiptText = stringResource(R.string.receipt)
                // A tap is dropped when orders is null, since onPrintReceipt needs a non-null
                // OrderListDetails.
                RoundedBorderButton(
                    onClick = { orders?.let { onPrintReceipt(it) } },
                    text = receiptText,
                    textColor = colorSuccess60,
                    backgroundColor = colorSuccess10,
                    borderColor = colorSuccess60,
                    icon = com.zenmetec.android.ui.R.drawable.ic_printer
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
        // The difference is compared with the localized "paid" text, so the caller must build it
        // from the same string resource for the match to hold.
        if (orders?.orderDetails?.orders.isNullOrEmpty() || difference == stringResource(R.string.paid)) {
            val close_table = stringResource(R.string.close_table)
            RoundedBorderButton(
                modifier = Modifier.weight(1f),
                onClick = { deleteQr(qr) },
                text = close_table,
                textColor = colorPrimary60,
                backgroundColor = Color.White,
                borderColor = colorPrimary60
            )
        }

        // This check does not exclude the close-table case above: non-null orders whose order list
        // is empty, with difference not "paid", show both close-table and pay-bill at half width
        // each.
        if (orders != null && orders.balanceAmount.toString().isNotEmpty() && difference != stringResource(R.string.paid)) {
            val pay_bill = stringResource(R.string.pay_bill)
            RoundedBorderButton(
                modifier = Modifier.weight(1f),
                onClick = { onPayBillClicked(orders, qr) },
                text = pay_bill,
                textColor = Color.White,
                backgroundColor = colorPrimary60
            )
        }

        // A null QR or null table number sends an empty string to closeAndCreateTable.
        if (showCreateNewQrButton) {
            val close_and_create_text = stringResource(R.string.close_table_create_new)
            RoundedBorderButton(
                modifier = Modifier.weight(1f),
                onClick = {
                    closeAndCreateTable(qr?.tableNo.orEmpty())
                },
                text = close_and_create_text,
                textColor = colorPrimary60,
                backgroundColor = Color.White,
                borderColor = colorPrimary60
            )
        }

    }
}
