/*
 * Shows a modal bottom sheet with the details of one QR transaction: the table number, order time,
 * reference number, amount paid, a status badge, the payment method, a footer image and a receipt
 * button. The main composable builds its own sheet state, which opens fully expanded. It sends
 * dismissal from both the sheet's own dismiss request and the close icon to onDismiss, and the
 * button to onReceiptClicked. Three helpers turn a nullable date, payment status and payment type
 * into display text. A preview renders the sheet with sample data.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.zenmetec.android.ui.components.DottedLine
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorSuccess10
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.colorWarning10
import com.zenmetec.android.ui.theme.colorWarning60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.pages.history.adapter.TransactionQRViewItem
import com.zenmetec.console.qr.presentation.pages.history.util.dateFormaterDate
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.weblate.R as WeblateR

import java.util.Date

/**
 * Renders the sheet for one transaction row. currency is placed in front of each amount as plain
 * text. Both callbacks default to no-ops, so a caller that passes neither gets a sheet whose close
 * icon and button do nothing beyond Compose's own handling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionQrDetailsBottomSheet(
    data: TransactionQRViewItem.Transactions,
    currency: String,
    onReceiptClicked: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The density is read here because SheetState needs it for its swipe thresholds.
    val density = LocalDensity.current
    // The state is keyed on density, so it is created again only if density changes.
    // skipPartiallyExpanded together with initialValue Expanded means the sheet opens straight at
    // full height and has no half-open stop to settle into.
    val state = remember(density) {
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded
        )
    }

    // onDismissRequest fires when the user taps the scrim or swipes the sheet down. The empty
    // dragHandle lambda draws no handle. The content is padded for the navigation bar and also
    // gets a fixed 48dp bottom inset.
    ModalBottomSheet(
        modifier = Modifier.navigationBarsPadding(),
        sheetState = state,
        onDismissRequest = { onDismiss() },
        containerColor = Color.White,
        contentWindowInsets = { WindowInsets(bottom = 48.dp) },
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            // Header row: logo, table label, and a close icon pushed to the far edge.
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_zenmetec_round),
                    contentDescription = "Icon logo",
                    Modifier
                        .width(36.dp)
                        .height(36.dp)
                )
                Spacer(Modifier.width(12.dp))
                // The localized "table" word and tableNo are joined by a single space, using
                // string concatenation rather than a formatted resource.
                Text(
                    text = stringResource(WeblateR.string.table) + " " + data.tableNo,
                    color = colorNeutral80,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700
                )
                // The weighted spacer takes all width the fixed-size children leave, so the close
                // icon sits at the row's end.
                Spacer(Modifier.weight(1f))
                // A tap here calls onDismiss directly. The sheet state is not animated to hidden
                // first, so how the sheet closes depends on what the caller does in onDismiss.
                Image(
                    painter = painterResource(id = UiR.drawable.ic_close_rounded),
                    contentDescription = "Icon close",
                    Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .clickable { onDismiss() }
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                color = colorNeutral30
            )

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = "Calendar logo",
                    Modifier
                        .width(14.dp)
                        .height(14.dp)
                )
                Spacer(Modifier.width(12.dp))
                // Null or formatted order time, via the private helper at the bottom of this file.
                Text(
                    text = data.orderTime.toFormattedString(),
                    color = colorNeutral80,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            }

            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp),
                color = colorNeutral30
            )

            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                // The background is applied before the padding, so the 8dp/6dp padding lies inside
                // the grey rounded chip rather than around it.
                Text(
                    modifier = Modifier
                        .background(colorNeutral10, RoundedCornerShape(6.dp))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    text = stringResource(WeblateR.string.ref_no) + " " + data.referenceNo,
                    color = colorNeutral60,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            }

            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                Text(
                    text = stringResource(WeblateR.string.amount_paid_label),
                    color = colorNeutral80,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700
                )
                Spacer(Modifier.weight(1f))
                // A string template gives the currency, a space, then totalPaid as printed by its
                // own toString. With the preview's currency this begins with "SGD ".
                Text(
                    text = "$currency ${data.totalPaid}",
                    color = colorNeutral80,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700
                )
            }

            Spacer(Modifier.height(8.dp))
            DottedLine(modifier = Modifier.fillMaxWidth(), color = colorNeutral40)
            Spacer(Modifier.height(24.dp))

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // Charged row: label on the left, then the status badge and the amount pushed to
                // the right by the weighted spacer.
                Text(
                    text = stringResource(WeblateR.string.amount_charged),
                    color = colorNeutral60,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
                Spacer(Modifier.weight(1f))
                // Computed once here because toStatusText is a composable that reads string
                // resources.
                val statusStr = data.orderStatus.toStatusText()
                // Only SUCCESS gets the success pair, a light colorSuccess10 fill with
                // colorSuccess60 text. Every other value falls into else and gets a colorWarning60
                // fill with colorWarning10 text, so fill and text shades are swapped between the
                // two cases.
                Text(
                    modifier = Modifier
                        .background(
                            when (data.orderStatus) {
                                PaymentStatus.SUCCESS -> colorSuccess10
                                else -> colorWarning60
                            },
                            RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    text = statusStr,
                    color = when (data.orderStatus) {
                        PaymentStatus.SUCCESS -> colorSuccess60
                        else -> colorWarning10
                    },
                    style = MaterialTheme.typography.rubik,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500
                )
                Spacer(Modifier.width(18.dp))
                // Shows the same totalPaid value as the "amount paid" row above, here in the
                // smaller neutral style.
                Text(
                    text = "$currency ${data.totalPaid}",
                    color = colorNeutral60,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            }

            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // paymentDisplayName wins whenever it is non-null, even if it is empty. Only a
                // null display name falls back to paymentType mapped through toPaymentText.
                Text(
                    text = data.paymentDisplayName ?: data.paymentType.toPaymentText(),
                    modifier = Modifier
                        .background(colorNeutral10, RoundedCornerShape(6.dp))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = colorNeutral80,
                    style = MaterialTheme.typography.rubik,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500
                )
            }

            Spacer(Modifier.height(8.dp))

            // The footer image has no size modifier, so it is drawn at the drawable's intrinsic
            // size, aligned to the column's start.
            Image(
                painter = painterResource(id = R.drawable.ic_payment_and_card_footer),
                contentDescription = "Footer image"
            )
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // weight(1f) stretches the button across the padded row. A click forwards to
                // onReceiptClicked, and the shape, colors and 1dp border give it an outlined
                // success-green look.
                Button(
                    modifier = Modifier.weight(1f),
                    onClick = { onReceiptClicked() },
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorSuccess10,
                        contentColor = colorSuccess60
                    ),
                    border = BorderStroke(width = 1.dp, color = colorSuccess60),
                    content = {}
                )
            }
        }
    }
}

/**
 * A non-null date is formatted with the given pattern through dateFormaterDate. If the formatter
 * yields null, the elvis falls back to the date's own toString. A null date also goes to the elvis
 * branch, where toString on the null receiver gives the text "null".
 */
private fun Date?.toFormattedString() =
    this?.let { dateFormaterDate("dd MMM yyy hh:mm aa", it) } ?: this.toString()


/**
 * It has to be a composable because stringResource reads the current resources. SUCCESS, FAILED
 * and REFUNDED map to localized words. null becomes an empty string, which leaves the badge above
 * as an empty padded chip. Any other constant shows its enum name exactly as declared in code, not
 * localized.
 */
@Composable
fun PaymentStatus?.toStatusText(): String {
    return when (this) {
        PaymentStatus.SUCCESS -> stringResource(WeblateR.string.paid)
        PaymentStatus.FAILED -> stringResource(WeblateR.string.failed)
        PaymentStatus.REFUNDED -> stringResource(WeblateR.string.refunded)
        null -> ""
        else -> this.name
    }
}

/**
 * The match on "Cash" is exact and case-sensitive: only that string is swapped for the localized
 * cash label. Any other non-null value is shown unchanged, and null becomes "".
 */
@Composable
fun String?.toPaymentText(): String {
    return if (this == "Cash") stringResource(WeblateR.string.label_cash) else this ?: ""
}

/**
 * The constructor arguments are positional, so their meaning follows the declaration order of
 * Transactions. Only data and currency are given, and both callbacks keep their no-op defaults.
 */
@Preview
@Composable
fun TransactionQrDetailsBottomSheetPreview() {
    // PaymentStatus.FAILED drives the non-success branch, so the preview shows the warning-colored
    // badge with the localized "failed" text. Date() gives the current time for the formatted date
    // row.
    TransactionQrDetailsBottomSheet(
        data = TransactionQRViewItem.Transactions(
            1635925075,
            PaymentStatus.FAILED,
            "2",
            16.35,
            16.35,
            Date(),
            "Cash",
            "Cash",
            "1721189230227PC06174"
        ),
        currency = "SGD"
    )
}
