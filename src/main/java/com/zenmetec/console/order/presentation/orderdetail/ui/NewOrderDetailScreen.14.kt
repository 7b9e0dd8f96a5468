package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.zenmetec.android.ui.theme.colorError10
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.weblate.R

@Composable
fun BtnVoided() {
    // Clip comes before background so the fill takes the rounded shape. This row has no click
    // handler, so it is a display-only status.
    Row (
        Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = colorError10),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The explicit fontSize and fontWeight override the matching values from the rubik style.
        Text(
            text = stringResource(R.string.Voided),
            color = colorError60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}

@Composable
fun BtnCollectCash(
    amount: String = "ABC 122.30",
    onPressCollectCash: () -> Unit = {},
) {
    // Clickable comes last in the chain, after the clip, so the press ripple stays inside the
    // rounded 6.dp corners.
    Row (
        Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(width = 1.dp, color = colorInfo60, shape = RoundedCornerShape(6.dp))
            .background(color = Color.White)
            .clickable {
                onPressCollectCash()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.collect_cash) + " (" + amount + ")",
            color = colorInfo60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}

@Composable
fun BtnCashCollected() {
    Row (
        Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = colorNeutral50),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.cash_collected),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}
