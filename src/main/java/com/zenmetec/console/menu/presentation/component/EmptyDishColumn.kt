/*
 * Shows a centered empty-dishes placeholder: an image, a fixed black heading, and a gray message
 * beneath. Callers may pass their own message; otherwise a localized description is used, as the
 * preview does.
 */
package com.zenmetec.console.menu.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.weblate.R

/**
 * Default arguments of a composable are evaluated in composable scope, so stringResource can
 * supply the fallback message.
 */
@Composable
fun EmptyDishColumn(
    message: String = stringResource(id = R.string.menus_available_empty_dish_description)
) {
    // Center arrangement with fillMaxSize puts the group mid-parent, kept 16dp from the sides and
    // 32dp from top and bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable comes from the menu presentation module's R, while both strings use the
        // imported weblate R.
        Image(
            painter = painterResource(id = com.zenmetec.console.menu.presentation.R.drawable.ic_empty_dish),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.menus_label_empty_dish),
            modifier = Modifier.padding(top = 20.dp),
            color = Color.Black,
            style = MaterialTheme.typography.rubik
        )

        // Only the message is centered and side-inset, so long text wraps into centered lines.
        Text(
            text = message,
            modifier = Modifier.padding(start = 16.dp,  top = 8.dp, end = 16.dp),
            color = Color.Gray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.rubik
        )
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyDishColumnPreview() {
    EmptyDishColumn()
}
