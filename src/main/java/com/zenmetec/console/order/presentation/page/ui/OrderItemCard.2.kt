package com.zenmetec.console.order.presentation.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.weblate.R

/**
 * Taps report ReadyForPickUp. With the default empty callback, a tap does nothing.
 */
@Composable
fun BtnReady(onUpdateStateClick: (OrderStatus) -> Unit = {}) {
    // Modifier order matters: clip comes before background and clickable, so the fill and the
    // click ripple stay inside the rounded corners. Clickable comes before padding, so the whole
    // 160dp box takes taps, not just the text.
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .clickable { onUpdateStateClick(OrderStatus.ReadyForPickUp) }
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart alignment for this text.
        Text(
            stringResource(R.string.order_ready),
            modifier = Modifier.align(Alignment.Center),
            color = colorInfo60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik

        )
    }
}

/**
 * Takes no callback and has no clickable, so this is a label only. The neutral text color sets it
 * apart from the two tappable buttons.
 */
@Composable
fun BtnUnconfirmed() {
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            stringResource(R.string.order_unconfirmed),
            modifier = Modifier.align(Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Taps report Fulfilled. Otherwise it matches BtnReady.
 */
@Composable
fun BtnComplete(onUpdateStateClick: (OrderStatus) -> Unit = {}) {
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
            .clickable { onUpdateStateClick(OrderStatus.Fulfilled) }
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            stringResource(R.string.order_complete),
            modifier = Modifier.align(Alignment.Center),
            color = colorInfo60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}
