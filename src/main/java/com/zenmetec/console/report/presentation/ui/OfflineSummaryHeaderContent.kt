/*
 * Draws the row shown inside the summary screen's white header card: a back arrow, a gap, then the
 * title. Tapping the arrow runs OfflineSummaryPopBackAction. The title is a localized string
 * resource drawn in the theme's rubik typography style.
 */
package com.zenmetec.console.report.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.rubik

// Top bar of the offline summary screen: a back arrow followed by the title.
internal class OfflineSummaryHeaderContent(private val fragment: OfflineSummaryFragment) {
    @Composable
    fun Content() {
        val padding = 16
        // In the 64dp header card, fillMaxHeight with 16dp vertical padding leaves 64 − 2×16 =
        // 32dp of content height. That exactly fits the 32dp arrow, and CenterVertically aligns
        // the title to it.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    horizontal = padding.dp,
                    vertical = padding.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes after size, so the touch target is just the 32dp image and not the
            // whole row.
            Image(
                painterResource(com.zenmetec.android.ui.R.drawable.ic_arrow_back),
                contentDescription = "Go back",
                modifier = Modifier
                    .size(size = 32.dp)
                    .clickable(onClick = OfflineSummaryPopBackAction(fragment))
            )
            // A fixed 24dp gap sits between the arrow and the title. Arrangement.Start packs both
            // against the left padding.
            Spacer(modifier = Modifier.width(width = 24.dp))
            // The explicit fontSize and fontWeight take precedence over the same fields in the
            // rubik style.
            Text(
                text = stringResource(com.zenmetec.console.weblate.R.string.manual_collection),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.rubik
            )
        }
    }
}
