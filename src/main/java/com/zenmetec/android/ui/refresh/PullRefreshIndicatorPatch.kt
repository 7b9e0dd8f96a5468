package com.zenmetec.android.ui.refresh

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun surfaceColorAtElevation(
    containerColor: Color,
    elevation: Dp,
): Color {

    // Only the theme's surface color is tinted by elevation; other colors pass through
    return if (containerColor == MaterialTheme.colorScheme.surface) {
        // This resolves to the material3 ColorScheme extension, not to this function, so there is
        // no recursion.
        MaterialTheme.colorScheme.surfaceColorAtElevation(elevation)
    } else {
        containerColor
    }
}
