/*
 * Draws the report screen's header row, which is a 32 dp back arrow that calls onBack when tapped,
 * a 24 dp gap and a bold 16 sp title taken from string resources. The row fills the available
 * height and has 16 dp of horizontal padding.
 */
package com.zenmetec.console.report.presentation.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.theme.rubik

/**
 * This is an extension on ColumnScope, so it can only be called inside a Column, where the Row
 * becomes one of its children. The click handler is remembered with onBack as the key, so the
 * OnBackClick wrapper is reused across recompositions and rebuilt only when onBack changes.
 */
@Composable
fun ColumnScope.ReportCardBackHeader(onBack: () -> Unit, ) {
    // The row aligns its children to the top, but each child overrides this with
    // align(CenterVertically), so the icon and the title sit in the middle of the full-height row.
    androidx.compose.foundation.layout.Row(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = androidx.compose.ui.Alignment.Top
    ) {
        // Back button
        Image(
            painter = painterResource(id = com.zenmetec.android.ui.R.drawable.ic_arrow_back),
            contentDescription = "Go back",
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.CenterVertically)
                .clickable(onClick = remember(onBack) { OnBackClick(onBack) }),
        )

        // Spacer between icon and title
        Spacer(modifier = Modifier.width(24.dp))

        // Title
        Text(
            text = stringResource(com.zenmetec.console.weblate.R.string.report),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.rubik,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
        )
    }
}
