package com.zenmetec.tabsquareprinterconsole.ui.order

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
import com.zenmetec.tabsquareprinterconsole.R

// Read-only status labels shown in place of the action button of an order item.
@Composable
fun BtnCompleted() {
    // Only this label is wrapped in a Row, bottom-aligned.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Modifier order matters: clip comes before background so the fill gets the 6dp rounded
        // corners. Border repeats the same shape so its outline matches. Padding is applied last,
        // so the 12dp sits inside the border and adds 24dp to the text's height.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .width(160.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .border(
                    1.dp,
                    colorNeutral40,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(vertical = 12.dp)
        ) {
            // Align.Center on the Text overrides the Box's TopStart, centring the label across the
            // fixed 160dp width.
            Text(
                text = stringResource(id = R.string.completed),
                modifier = Modifier.align(Alignment.Center),
                color = colorNeutral60,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.rubik
            )

        }
    }
}

/**
 * Same frame and text style as BtnCompleted. Only the neutral background fill sets the voided
 * state apart.
 */
@Composable
fun BtnVoided() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorNeutral30)
            .border(
                1.dp,
                colorNeutral40,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(vertical = 12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.voided),
            modifier = Modifier.align(Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )

    }
}

/**
 * Looks the same as BtnCompleted apart from the string, with a white fill and no Row wrapper.
 */
@Composable
fun BtnCancelled() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .border(
                1.dp,
                colorNeutral40,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(vertical = 12.dp)
    ) {
        Text(
            text = stringResource(id = R.string.cancelled),
            modifier = Modifier.align(Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik
        )

    }
}
