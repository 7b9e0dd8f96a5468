/*
 * Draws a drawable resource as a square icon, 24 dp unless a size is given, and tints it only when
 * a tint is passed.
 */
package com.zenmetec.android.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A decorative drawable icon of a fixed square size; Color.Unspecified keeps its own colours.
 */
@Composable
fun BaseIcon(
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    tint: Color = Color.Unspecified,
) {
    // The size is added after the caller's modifier, so padding from the caller sits outside the
    // square. For example, 8 dp of padding around 24 dp gives 40 dp.
    Icon(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = modifier.size(size),
        tint = tint
    )
}
