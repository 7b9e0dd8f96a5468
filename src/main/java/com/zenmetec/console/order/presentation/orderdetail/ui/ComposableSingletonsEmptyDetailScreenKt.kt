/*
 * Holds a Compose lambda that draws the refresh icon tinted with colorPrimary60.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorPrimary60

/**
 * A top-level val, so every caller shares this one lambda instance.
 */
internal val lambda1: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_refresh),
        contentDescription = "Refresh orders",
        colorFilter = ColorFilter.tint(color = colorPrimary60)
    )
}
