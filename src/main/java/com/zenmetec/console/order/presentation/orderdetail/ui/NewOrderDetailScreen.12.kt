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
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R

// --- Shared label composables ---

@Composable
fun BtnKitchenReceipt(modifier: Modifier) {
    // Clip comes before background so the white fill stays inside the 6dp rounded corners. The
    // border takes the same shape so its outline follows that clip. The caller's modifier is
    // applied first, so it cannot override the fixed 46dp height.
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorSuccess60, RoundedCornerShape(6.dp))
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint recolors the drawable to match the border and text color.
        Image(
            painter = painterResource(R.drawable.ic_printer),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorSuccess60)
        )
        Spacer(Modifier.width(8.dp))
        // This label is read from the weblate module's R, not this module's R like the other two
        // buttons.
        Text(
            stringResource(com.zenmetec.console.weblate.R.string.bottom_sheet_label_kitchen),
            color = colorSuccess60, fontSize = 12.sp, fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * None of these buttons takes a click callback, so any click handling must come in through the
 * modifier.
 */
@Composable
fun BtnRefund(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorInfo60, RoundedCornerShape(6.dp))
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_refund_icon),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorInfo60)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.order_refund_btn_refund),
            color = colorInfo60, fontSize = 12.sp, fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Same layout as BtnRefund, but with a grey neutral fill instead of white, and neutral colors for
 * the border, icon and text.
 */
@Composable
fun BtnRefunded(modifier: Modifier) {
    Row(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colorNeutral50, RoundedCornerShape(6.dp))
            .background(colorNeutral30),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_refund_icon),
            contentDescription = "Printer logo",
            colorFilter = ColorFilter.tint(colorNeutral50)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.order_refund_btn_refunded),
            color = colorNeutral50, fontSize = 12.sp, fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}
