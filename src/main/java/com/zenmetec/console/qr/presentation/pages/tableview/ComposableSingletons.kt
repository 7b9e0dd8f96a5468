/*
 * Holds composable lambdas as shared single instances, each created once rather than on every
 * call. They are an error snackbar, a tinted refresh icon and empty content slots.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.foundation.Image
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorPrimary60

object `ComposableSingletons$TableListFragmentKt` {

    /**
     * Empty slots: lambda_1, lambda_4 and lambda_5 draw nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    // Snackbar shown on errors
    internal val lambda_2: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            data,
            containerColor = colorResource(R.color.colorError),
            actionColor = Color.White
        )
    }

    /**
     * The text is the icon's content description for accessibility, and the tint overrides the
     * drawable's own colours.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_refresh),
            "Refresh orders",
            colorFilter = ColorFilter.tint(colorPrimary60)
        )
    }

    internal val lambda_4: @Composable (List<TabPosition>) -> Unit = {}

    internal val lambda_5: @Composable () -> Unit = {}
}
