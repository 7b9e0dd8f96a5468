/*
 * Converts pixel sizes to whole dp and reports whether the current screen width counts as
 * tablet-sized.
 */
package com.zenmetec.android.ui.utils

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Division then toInt truncates: 3.5 px at density 2.0 gives 1.
 */
fun Float.dp(resources: Resources) = (this / resources.displayMetrics.density).toInt()

@Composable
fun isTablet(): Boolean {
    val configuration = LocalConfiguration.current
    // Landscape needs more than 840 dp of width, portrait more than 600; exactly 600 dp in
    // portrait is not a tablet.
    return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        configuration.screenWidthDp > 840
    } else {
        configuration.screenWidthDp > 600
    }
}
