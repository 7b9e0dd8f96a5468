/*
 * Shows the order-detail sheet when there are no details to display. A drag handle sits at the
 * top. Below it is either a progress spinner while loading or an empty-state block: an image, a
 * bold title, a grey hint and a reload button that calls onClickReload. Two weighted spacers keep
 * the chosen content centred vertically.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.weblate.R as WeblateR

@SuppressLint("NewApi")
@Composable
fun EmptyDetailScreen(state: OrderDetailsUIState, onClickReload: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // This value sets the handle width to 42 dp, while its height is fixed at 3 dp.
        val pullAnimationSize = 42.dp
        Spacer(modifier = Modifier.height(8.dp))
        // Drag handle at the top of the sheet
        Box(
            modifier = Modifier
                .height(3.dp)
                .width(pullAnimationSize)
                .align(alignment = Alignment.CenterHorizontally)
                .clip(
                    shape = RoundedCornerShape(100.dp)
                )
                .background(color = Color(0xFFC4C4C4))
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This spacer pairs with the equal-weight spacer after the content. The height left below
        // the handle splits evenly between them, so the spinner or empty block sits centred in
        // that space.
        Spacer(Modifier.weight(1f))
        if (state == OrderDetailsUIState.Loading) {
            CircularProgressIndicator()
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_no_orders_coming),
                contentDescription = "No orders coming logo"
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(id = WeblateR.string.no_order_details),
                style = MaterialTheme.typography.rubik,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            // The 30 dp horizontal padding narrows the width this text wraps at, and its lines are
            // centred under the title.
            Text(
                text = stringResource(id = WeblateR.string.reload_order_details),
                modifier = Modifier.padding(horizontal = 30.dp),
                style = MaterialTheme.typography.rubik,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = colorNeutral60,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            // The click goes straight to the caller's onClickReload, so the caller decides what
            // reloading does and which state follows.
            FloatingActionButton(
                onClick = onClickReload,
                containerColor = Color.White,
            ) {
                lambda1()
            }
        }
        // This spacer balances the weighted spacer above the content and must keep the same weight
        // for the content to stay centred.
        Spacer(Modifier.weight(1f))
    }
}

@Preview(showBackground = true)
@Composable
private fun EmptyScreenPreview() {
    // The preview passes Loading, so it renders only the handle and spinner, and its reload
    // callback does nothing.
    EmptyDetailScreen(OrderDetailsUIState.Loading) {}
}
