/*
 * Shows a preformatted date string as one padded line of grey, medium-weight 14 sp text in the
 * theme's rubik style.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik

/**
 * Date header above a day's entries in the history lists.
 */
@Composable
fun PageDate(dateString: String) {
    // The explicit color, size and weight override the same attributes of the rubik style.
    Text(
        text = dateString,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = colorNeutral60,
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        style = MaterialTheme.typography.rubik
    )
}
