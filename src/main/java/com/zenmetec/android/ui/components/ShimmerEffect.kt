/*
 * A loading placeholder that paints an animated grey diagonal gradient behind any element. It
 * measures the element after layout and uses that size to set both the sweep distance and the band
 * width.
 */
package com.zenmetec.android.ui.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

fun Modifier.shimmerEffect(): Modifier = composed {
    // Measured size of the element, used to scale the gradient sweep
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }

    val transition = rememberInfiniteTransition(label = "")

    // The gradient start moves from -2 times the width to 2 times the width over 1000ms, then
    // restarts. For example, a width of 100 sweeps from -200 to 200; while the size is still zero,
    // both ends are 0.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000)
        ), label = ""
    )

    // The gradient runs from (x, 0) to (x + width, height), so the light-dark-light band spans one
    // element width diagonally. Outside it, the edge color repeats.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(0xFFD0CECE),
                Color(0xFFA4A1A1),
                Color(0xFFD0CECE),
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned {
        // The size is written after layout, so the first frame uses zero; the state change then
        // recomposes with the real width and height.
        size = it.size
    }
}
