package com.zenmetec.console.order.presentation.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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

import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.weblate.R

// Order status badge composables of the order item card:
// the completed, voided and cancelled buttons. Each draws a fixed-width rounded
// label with a centred status text.
@Composable
fun BtnCancelled() {
    // Modifier order matters here. Clip comes before background so the fill takes the 6.dp rounded
    // shape. The border is drawn over the fill with the same shape. Padding comes last so the
    // 12.dp vertical inset sits inside the border. The 160.dp width is fixed so every status badge
    // lines up.
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 0.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart contentAlignment, so the label stays centred
        // across the full 160.dp width.
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(R.string.order_cancelled_new),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * This uses the same layout as BtnCancelled. Only the colorNeutral30 fill and the label text
 * differ, which sets voided orders apart from cancelled ones.
 */
@Composable
fun BtnVoided() {
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorNeutral30)
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 0.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(R.string.order_voided),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

@Composable
fun BtnCompleted(
    onUpdateStateClick: (newState: OrderStatus) -> Unit = {},
) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {

        // Size, border and padding match the other badges so the completed state fills the same
        // slot.
        Box(
            modifier = Modifier
                .width(160.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = colorNeutral40,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 0.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(R.string.order_completed),
                color = colorNeutral60,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
    }
}
