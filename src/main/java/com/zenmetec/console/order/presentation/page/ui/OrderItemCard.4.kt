package com.zenmetec.console.order.presentation.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.weblate.R

// Status buttons for refunded and rejected orders, drawn as bordered,
// rounded boxes with a centred label.
@Composable
fun BtnRefund() {
    // Modifier order matters: clip comes before background so the fill takes the 6dp rounded
    // corners, and border follows with the same shape so it traces that edge. Padding comes last,
    // so it sits inside the border and only adds height.
    Box(
        modifier = Modifier
            .width(width = 160.dp)
            .clip(shape = RoundedCornerShape(size = 6.dp))
            .background(color = colorNeutral30)
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(size = 6.dp)
            )
            .padding(horizontal = 0.dp, vertical = 12.dp)
    ) {
        // The width is fixed at 160dp, so a longer label wraps within the box.
        Text(
            text = stringResource(id = R.string.void_refund_text),
            modifier = Modifier.align(alignment = Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}

/**
 * Same layout as BtnRefund, but with a white fill instead of colorNeutral30.
 */
@Composable
fun BtnRejected() {
    Box(
        modifier = Modifier
            .width(width = 160.dp)
            .clip(shape = RoundedCornerShape(size = 6.dp))
            .background(color = Color.White)
            .border(
                width = 1.dp,
                color = colorNeutral40,
                shape = RoundedCornerShape(size = 6.dp)
            )
            .padding(horizontal = 0.dp, vertical = 12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.order_rejected),
            modifier = Modifier.align(alignment = Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )
    }
}
