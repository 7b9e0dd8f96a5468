/*
 * Draws a dashed horizontal line spanning the canvas width along its top edge; the caller's
 * modifier must give the canvas a width.
 */
package com.zenmetec.android.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import com.zenmetec.android.ui.theme.colorNeutral40

@Composable
fun DottedLine(
    modifier: Modifier = Modifier,
    color: Color = colorNeutral40,
    strokeWidth: Float = 3f
) {
    // Alternating 10px dashes and 10px gaps, starting at phase 0.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)

    Canvas(
        modifier = modifier,
        onDraw = {
            val start = Offset(0f, 0f)
            val end = Offset(size.width, 0f)
            drawLine(color, start, end, strokeWidth, pathEffect = pathEffect)
        }
    )
}
