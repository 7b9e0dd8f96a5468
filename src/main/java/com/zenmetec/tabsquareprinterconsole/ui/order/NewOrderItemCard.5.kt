package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.tabsquareprinterconsole.R

// This part draws the driver allocation button row: an icon box that fires the
// ready-without-allocation action and a label box that fires the allocate action.
@Composable
fun BtnAllocateDriver(onDriverAllocateClick: () -> Unit = {}, onReadyWithoutAllocationClick: () -> Unit = {}) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Clip comes before background and clickable so the fill and press ripple stay inside the
        // 6dp corners. Padding comes last, so the 12dp margin around the 14dp icon is part of the
        // tap target, making it 38dp square.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .border(1.dp, color = colorNeutral40, shape = RoundedCornerShape(6.dp))
                .clickable(onClick = onReadyWithoutAllocationClick)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The icon is the only content of the ready-without-allocation target, so its
            // description names that action for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_down),
                contentDescription = stringResource(id = R.string.text_product_menu_mark_as_ready),
                modifier = Modifier.size(14.dp)
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        // Width is fixed at 119dp and padding is vertical only, so the label has no side inset and
        // wraps within that width if it is longer.
        Box(
            modifier = Modifier
                .width(119.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorInfo10)
                .clickable(onClick = onDriverAllocateClick)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) overrides the box's TopStart alignment for this child, centring the
            // label in the fixed width.
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(id = R.string.text_riders_allocate_rider),
                style = MaterialTheme.typography.rubik,
                color = colorInfo60,
                fontWeight = FontWeight.W500,
                fontSize = 12.sp,
            )
        }
    }
}
