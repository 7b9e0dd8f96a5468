package com.zenmetec.console.order.presentation.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import com.zenmetec.console.order.presentation.R

// The BtnAllocateDriver composable lays out the two buttons for the driver allocation row.
@Composable
fun BtnAllocateDriver(
    onDriverAllocateClick: () -> Unit = {},
    onReadyWithoutAllocationClick: () -> Unit = {},
) {
    // Bottom alignment lines up the lower edges of the two boxes when their heights differ. The
    // icon box is 38 dp tall: a 14 dp icon plus 12 dp padding on each side.
    Row(
        verticalAlignment = Alignment.Bottom,
    ) {
        // Clip comes before background and clickable so the fill and the click ripple follow the
        // rounded corners. Clickable comes before padding so the whole padded area responds to
        // taps.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .border(1.dp, colorNeutral40, RoundedCornerShape(6.dp))
                .clickable {
                    onReadyWithoutAllocationClick()
                }
                .padding(12.dp)
        ) {
            // This button shows only an icon, so the content description gives screen readers its
            // meaning.
            Image(
                painter = painterResource(id = R.drawable.ic_down),
                contentDescription = stringResource(id = com.zenmetec.console.weblate.R.string.deliver_without_allocation),
                modifier = Modifier
                    .size(14.dp)
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        // The fixed 119 dp width has no horizontal padding, so the label is centred by its own
        // alignment.
        Box(
            modifier = Modifier
                .width(119.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorInfo10)
                .clickable {
                    onDriverAllocateClick()
                }
                .padding(vertical = 12.dp),
        ) {
            Text(
                text = stringResource(id = com.zenmetec.console.weblate.R.string.order_allocate_driver),
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorInfo60,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )
        }
    }
}
