/*
 * Builds the content lambda for the payment detail bottom sheet. Each time the lambda composes, it
 * reads sheet.payment and lays out a handle and title row, a card of detail sections and, when
 * allowed, a refund button. The method, card type and status rows come from objects built from the
 * sheet; each one is drawn by calling its Content with that object as receiver. Both click
 * handlers are also built from the sheet, and DetailLabel gives all four section labels one shared
 * style.
 */
package com.zenmetec.console.payment.presentation.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.components.PrimaryButton
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.order.R
import com.zenmetec.console.payment.presentation.history.viewobject.PaymentViewObject

/**
 * The sheet's content: the payment's code and amount on a receipt-cut card, then its method, card
 * type and status rows (the row composables of this package), and the refund button while the
 * payment is not refunded yet.
 */
internal fun PaymentDetailContent(sheet: PaymentDetailBottomSheet): @Composable () -> Unit = {
    val payment = sheet.payment
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 8dp gap and the grey-tinted icon are centred above the title row by the column's
        // horizontal alignment.
        Spacer(modifier = Modifier.height(8.dp))
        Icon(
            painter = painterResource(com.zenmetec.console.component.ui.R.drawable.ic_baseline_botom_sheet),
            contentDescription = "",
            tint = Color(0xFFC4C4C4)
        )
        // SpaceBetween places the title at the start and the close image at the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.payment_detail_title),
                style = TypographyToken(PCTypographyToken.rubik_16_700),
                color = colorNeutral80
            )
            // Tapping the image runs the handler that DismissSheetAction(sheet) returns; "close"
            // is its accessibility label.
            Image(
                painter = painterResource(R.drawable.ic_close_rounded),
                contentDescription = "close",
                modifier = Modifier.clickable(onClick = DismissSheetAction(sheet))
            )
        }
        // Modifier order matters here: padding comes first, so the layer from ReceiptGraphicsLayer
        // and the neutral background are drawn only inside the 16dp margins, and the layer shapes
        // the background drawn after it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .graphicsLayer(ReceiptGraphicsLayer)
                .background(colorNeutral10)
        ) {
            Column(modifier = Modifier.padding(all = 16.dp)) {
                Text(
                    text = payment.code,
                    style = TypographyToken(PCTypographyToken.rubik_16_700),
                    color = colorNeutral80
                )
                // The currency is uppercased and joined to the amount string with one space, so a
                // currency of "sgd" shows as "SGD " followed by that amount string.
                Text(
                    text = "${payment.currency.uppercase()} ${PaymentViewObject.run { payment.amountTwoDecimal() }}",
                    modifier = Modifier.padding(vertical = 6.dp),
                    style = TypographyToken(PCTypographyToken.rubik_18_700),
                    color = colorNeutral80
                )
                DetailLabel(stringResource(R.string.payment_detail_method))
                // with makes the built object the receiver, so its Content composable draws here,
                // inside the card column.
                with(PaymentMethodTextContent(sheet)) { Content() }
                DetailLabel(stringResource(R.string.payment_detail_card_type))
                // A card type with an official name shows that name; any other is shown as stored.
                if (PaymentMethod.run { payment.cardType.toOfficialName() } != null) {
                    with(CardTypeOfficialNameContent(sheet)) { Content() }
                } else {
                    with(CardTypeContent(sheet)) { Content() }
                }
                DetailLabel(stringResource(R.string.payment_detail_status))
                with(PaymentStatusContent(sheet)) { Content() }
                DetailLabel(stringResource(R.string.payment_detail_order_id))
                // The 8dp horizontal padding lines the order id up with the labels' 8dp start
                // padding.
                Text(
                    text = payment.transactionId,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                    style = TypographyToken(PCTypographyToken.rubik_12_500),
                    color = colorNeutral80
                )
            }
        }
        // The Spacer is inside the condition, so for a refunded payment neither the gap nor the
        // button is composed and the column ends at the card.
        if (!PaymentViewObject.run { payment.isRefunded() }) {
            Spacer(modifier = Modifier.height(16.dp))
            // isEnabled is fixed at true, so the button is always clickable when it is shown; its
            // handler comes from RefundAction(sheet).
            PrimaryButton(
                isEnabled = true,
                label = stringResource(R.string.payment_detail_refund),
                onClick = RefundAction(sheet)
            )
        }
    }
}

/**
 * Used for all four section labels: the 8dp top padding separates the sections, and colorNeutral50
 * sets the labels apart from values drawn in colorNeutral80.
 */
@Composable
private fun DetailLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
        style = TypographyToken(PCTypographyToken.rubik_12_400),
        color = colorNeutral50
    )
}
