/*
 * Draws the top bar for the settings pages: a full-width row on a surface raised 4dp, holding a
 * clickable icon, a 16dp gap and a bold title. The icon and the title arrive as resource IDs and
 * are resolved at composition, so callers pass resource values rather than painters or strings.
 */
package com.zenmetec.console.setting.presentation.pages.composecomponent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.theme.rubik

/**
 * Top bar of the settings sub-pages: the navigation icon, then the page title. Tapping the icon
 * calls onNavigationClick.
 */
@Composable
fun AppBar(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    onNavigationClick: () -> Unit
) {
    // The shadow elevation draws the bar's drop shadow over the content below it.
    Surface(shadowElevation = 4.dp) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the icon takes taps; the rest of the row, the title included, never calls
            // onNavigationClick.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.clickable { onNavigationClick() }
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Uses the typography's rubik style with the weight forced to bold.
            Text(
                text = stringResource(id = title),
                style = MaterialTheme.typography.rubik,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
