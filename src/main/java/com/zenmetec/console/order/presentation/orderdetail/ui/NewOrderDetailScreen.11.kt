package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorInfo40
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.weblate.R as WeblateR

// Receipt buttons of the order detail screen: label, customer and refunded receipt.
@Composable
fun BtnLabelReceipt(modifier: Modifier) {
    // The caller's modifier comes first, so its width and outer placement apply outside the fixed
    // 46dp height and rounded shape.
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorInfo10, RoundedCornerShape(6.dp))
            .background(colorInfo10),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the same color as the label text, so both change together.
        Image(
            painter = painterResource(R.drawable.ic_printer_label),
            contentDescription = "Printer label logo",
            colorFilter = ColorFilter.tint(colorInfo40)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(WeblateR.string.bottom_sheet_label_label_receipt),
            color = colorInfo40,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

@Composable
fun BtnCustomerReceipt(modifier: Modifier) {
    // This is the only one of the three buttons with a contrasting outline: colorPrimary60 on a
    // white fill.
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorPrimary60, RoundedCornerShape(6.dp))
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_printer),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorPrimary60)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(WeblateR.string.bottom_sheet_label_customer),
            color = colorPrimary60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

@Composable
fun BtnRefundedReceipt(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorInfo10, RoundedCornerShape(6.dp))
            .background(colorInfo10),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This button uses the same ic_printer drawable as BtnCustomerReceipt, told apart only by
        // the colorInfo60 tint and the fill.
        Image(
            painter = painterResource(R.drawable.ic_printer),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorInfo60)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // This label comes from this module's R, not from WeblateR like the other two buttons.
        Text(
            text = stringResource(R.string.order_refund_orderSummary_refundReceipt),
            color = colorInfo60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}
