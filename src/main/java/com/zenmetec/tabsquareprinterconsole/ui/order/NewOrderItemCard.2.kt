package com.zenmetec.tabsquareprinterconsole.ui.order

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
import com.zenmetec.tabsquareprinterconsole.R

// The three order status buttons (ready, unconfirmed, complete), each drawn
// as a bordered box with a centred label.
@Composable
fun BtnReady(
    onUpdateStateClick: (status: OrderStatus) -> Unit = {}
) = Box(
    modifier = Modifier.width(
        160.dp,
    ).clip(
        RoundedCornerShape(6.dp),
    ).background(
        Color.White,
    ).border(
        1.dp,
        colorNeutral40,
        RoundedCornerShape(6.dp),
    ).clickable(
        onClick = {
            onUpdateStateClick.invoke(OrderStatus.ReadyForPickUp)
        }
    ).padding(
        horizontal = 0.dp,
        vertical = 12.dp,
    ),
    contentAlignment = Alignment.TopStart,
) {
    // Modifier order above matters. clip comes before background so the white fill gets the 6dp
    // rounded corners. clickable comes before padding so the 12dp vertical padding is part of the
    // tap area. A tap reports ReadyForPickUp. The Box's TopStart alignment is overridden here by
    // align(Center).
    Text(
        text = stringResource(R.string.ready_already),
        modifier = Modifier.align(Alignment.Center),
        color = colorInfo60,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        style = MaterialTheme.typography.rubik,
    )
}

/**
 * Unlike the other two buttons, this one has no clickable and takes no callback, so it never
 * reacts to taps. Its neutral label colour marks it apart from the tappable ones.
 */
@Composable
fun BtnUnconfirmed(
) = Box(
    modifier = Modifier.width(
        160.dp,
    ).clip(
        RoundedCornerShape(6.dp),
    ).background(
        Color.White,
    ).border(
        1.dp,
        colorNeutral40,
        RoundedCornerShape(6.dp),
    ).padding(
        horizontal = 0.dp,
        vertical = 12.dp,
    ),
    contentAlignment = Alignment.TopStart,
) {
    Text(
        text = stringResource(R.string.unconfirmed_order),
        modifier = Modifier.align(Alignment.Center),
        color = colorNeutral60,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        style = MaterialTheme.typography.rubik,
    )
}

/**
 * A tap reports OrderStatus.Fulfilled. With the default empty callback, a tap does nothing.
 */
@Composable
fun BtnComplete(
    onUpdateStateClick: (status: OrderStatus) -> Unit = {}
) = Box(
    modifier = Modifier.width(
        160.dp,
    ).clip(
        RoundedCornerShape(6.dp),
    ).background(
        Color.White,
    ).border(
        1.dp,
        colorNeutral40,
        RoundedCornerShape(6.dp),
    ).clickable(
        onClick = {
            onUpdateStateClick.invoke(OrderStatus.Fulfilled)
        }
    ).padding(
        horizontal = 0.dp,
        vertical = 12.dp,
    ),
    contentAlignment = Alignment.TopStart,
) {
    Text(
        text = stringResource(R.string.completed),
        modifier = Modifier.align(Alignment.Center),
        color = colorInfo60,
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        style = MaterialTheme.typography.rubik,
    )
}
