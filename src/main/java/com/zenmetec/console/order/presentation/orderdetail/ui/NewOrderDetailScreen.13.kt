package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.zenmetec.android.ui.theme.colorError10
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.rubik

@Composable
fun BtnRefunded(
    onPrintRefundReceipt: () -> Unit = {}
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight is only available inside a RowScope, so these modifiers are built within the Row;
        // both use 1f, so the two buttons split the width left after the spacers equally.
        val withRefundModifier = Modifier
            .weight(1f)
            .clickable { }
        // The caller's callback runs only from the receipt button.
        val refundedReceiptModifier = Modifier
            .weight(1f)
            .clickable { onPrintRefundReceipt() }

        BtnRefunded(
            modifier = withRefundModifier
        )
        Spacer(Modifier.width(8.dp))

        BtnRefundedReceipt(
            modifier = refundedReceiptModifier
        )
        Spacer(Modifier.width(8.dp))
    }
}

@Composable
fun BtnRejected() {
    // Uses the same 46dp height and 6dp corners as BtnVoid, but always fills the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorError10)
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_label_order_rejected),
            fontSize = 12.sp,
            color = colorError60,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

@Composable
fun BtnVoid(modifier: Modifier) {
    // Width comes from the caller's modifier, so a parent Row can size this with weight.
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = colorError60,
                shape = RoundedCornerShape(6.dp)
            )
            .background(Color.White)
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint recolours the icon to match the error-coloured label.
        Image(
            painter = painterResource(com.zenmetec.console.setting.presentation.R.drawable.ic_close_rounded),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(color = colorError60),
            modifier = Modifier
        )

        Spacer(Modifier.width(8.dp))

        Text(
            text = stringResource(com.zenmetec.console.weblate.R.string.void_text),
            fontSize = 12.sp,
            color = colorError60,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}
