package com.zenmetec.console.order.presentation.page.ui

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.weblate.R

/**
 * The default handler does nothing, so taps are ignored unless a callback is passed.
 */
@Composable
fun BtnLocating(
    onCancelDriverAllocationClick: () -> Unit = {}
) {
    // Clip comes before background so the fill and the click ripple take the rounded corners.
    // Clickable comes before padding so the padded area also responds to taps.
    Box(
        modifier = Modifier
            .width(160.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(colorNeutral20)
            .clickable { onCancelDriverAllocationClick() }
            .padding(horizontal = 0.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Align.Center overrides the box's TopStart content alignment for this label.
        Text(
            text = stringResource(R.string.locating),
            modifier = Modifier.align(Alignment.Center),
            color = colorNeutral60,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.rubik,
        )
    }
}
