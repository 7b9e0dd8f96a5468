/*
 * Renders a payment-result sheet that shows a title, the payment type, the amount tendered, the
 * total and the change, followed by action buttons. Every amount arrives as a ready-made string
 * and is shown exactly as given. The composable keeps no state of its own and only forwards taps
 * to the three callbacks. isPostpay changes the title, the total label and the back-button text,
 * and it removes the print button. isLabelPrinting decides which callback the print button fires.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.components.DottedLine
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.order.presentation.R

/**
 * No arithmetic happens here, so the caller must keep the three amounts consistent. With the
 * defaults, cashPayment "ABC 125" and totalCharge "ABC 122.30" are shown next to whatever changes
 * holds, here "ABC 2.70", and that value is not derived from the other two.
 */
@Composable
fun CashPaymentSuccessScreen(
    paymentType: String = "Cash",
    totalCharge: String = "ABC 122.30",
    cashPayment: String = "ABC 125",
    changes: String = "ABC 2.70",
    isPostpay: Boolean = false,
    isLabelPrinting: Boolean = false,
    onPressConfirmButton: () -> Unit = {},
    onLabelReceiptPrevention: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The horizontal centring only affects children that do not fill the width, namely the handle
    // image. Every Row uses fillMaxWidth or a weighted child, so each one spans the whole sheet.
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(8.dp))

        // -- drawable.ic_baseline_botom_sheet --//
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_botom_sheet),
            contentDescription = "Bottom sheet handler"
        )

        Spacer(modifier = Modifier.height(23.dp))

        // SpaceBetween pushes the title to the left edge and the close icon to the right edge.
        // Tapping the icon calls onDismiss, the same callback the back button uses.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A postpay flow shows the confirmed wording and every other flow shows the success
            // wording. The same flag also drives the total label, the back button and whether the
            // print button appears.
            Text(
                text = stringResource(
                    if (isPostpay) {
                        com.zenmetec.console.weblate.R.string.label_payment_confirmed
                    } else {
                        com.zenmetec.console.weblate.R.string.label_payment_success
                    }
                ),
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.rubik
            )
            // -- drawable.ic_close_rounded --//
            Image(
                modifier = Modifier.clickable(onClick = { onDismiss() }),
                painter = painterResource(id = R.drawable.ic_close_rounded),
                contentDescription = "Close sheet"
            )
        }

        Spacer(modifier = Modifier.height(23.dp))

        HorizontalDivider(color = colorNeutral30)

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.label_cash_payment_type),
                color = colorNeutral80,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )

            // getManualPaymentRes is evaluated through PaymentMethod's scope and yields a string
            // resource id. A result of 0 is treated as having no mapped resource, and the raw
            // paymentType text is shown instead. The lookup runs twice, once for the check and
            // once for the resolved text.
            val manualPaymentText =
                if (PaymentMethod.run { paymentType.getManualPaymentRes() } != 0) {
                    stringResource(PaymentMethod.run { paymentType.getManualPaymentRes() })
                } else {
                    paymentType
                }
            Text(
                text = manualPaymentText,
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The tendered amount uses the darker colour and larger weight of the type label, which
        // sets it apart from the lighter total row below.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.label_cash_payment),
                color = colorNeutral80,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )

            Text(
                text = cashPayment,
                color = colorNeutral80,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label switches on isPostpay, but the value beside it is always totalCharge.
            Text(
                text = stringResource(if (isPostpay) {
                    com.zenmetec.console.weblate.R.string.label_total_bill
                } else com.zenmetec.console.weblate.R.string.label_total_charge),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )

            Text(
                text = totalCharge,
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The dotted rule keeps the same 16dp side inset as the rows above, so it lines up with
        // their text.
        DottedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = colorNeutral40,
            strokeWidth = 3f
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The image and the Row are stacked in the Box, and the Row is drawn over the image
        // because it is declared later. TopStart alignment plus 8dp of top padding place the
        // change line near the top of the 100dp decorative image. ContentScale.Crop lets that
        // image fill the full width without distortion.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(com.zenmetec.android.ui.R.drawable.ic_semi_circular_design),
                contentDescription = "Receipt design",
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The change row uses 18sp bold text for both the label and the amount, the
                // largest text after the title.
                Text(
                    text = stringResource(com.zenmetec.console.weblate.R.string.changes),
                    color = colorNeutral80,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.rubik
                )
                Text(
                    text = changes,
                    color = colorNeutral80,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.rubik
                )
            }
        }

        Spacer(modifier = Modifier.height(30.dp))

        // Weighted children make the Row take the full available width even without fillMaxWidth.
        // When the print button is shown, the space left after the 8dp spacer is split 5 to 11.
        // For example, 328dp of inner width leaves 320dp, which gives 100dp to back and 220dp to
        // print. In postpay the back box is the only weighted child and takes all of the width.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The modifier order matters here. The border is drawn around the whole box, and
            // clickable comes before padding, so the full 15dp padded area responds to taps. A tap
            // calls onDismiss.
            Box(modifier = Modifier
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = colorNeutral30,
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable(onClick = { onDismiss() })
                .padding(vertical = 15.dp)
                .weight(5f),
                contentAlignment = Alignment.Center) {

                Text(
                    text = stringResource(
                        if (isPostpay) {
                            com.zenmetec.console.weblate.R.string.back_to_qr
                        } else {
                            com.zenmetec.console.weblate.R.string.back
                        }
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik,
                )
            }

            // The spacer and the print button exist only outside postpay, so a postpay sheet
            // offers just the back action.
            if(!isPostpay) {
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )

                // clip runs before background so the primary fill and the ripple keep the 6dp
                // rounded corners. Exactly one callback fires per tap: onLabelReceiptPrevention
                // while isLabelPrinting is true, otherwise onPressConfirmButton.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(colorPrimary60)
                        .clickable(onClick = {
                            if (isLabelPrinting) onLabelReceiptPrevention() else onPressConfirmButton()
                        })
                        .padding(vertical = 15.dp)
                        .weight(11f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(com.zenmetec.console.weblate.R.string.print_receipt),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik,
                    )
                }
            }
        }

        // The 16dp gap keeps the buttons off the bottom edge of the sheet.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
