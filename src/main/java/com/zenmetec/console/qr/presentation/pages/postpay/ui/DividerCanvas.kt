/*
 * Draws a dashed horizontal line along the top edge of a draw scope, spanning its full width, so
 * it can serve as a Canvas draw block that separates rows.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.zenmetec.android.ui.theme.colorNeutral40

/**
 * Being a function object, it can be passed directly wherever a (DrawScope) -> Unit draw lambda is
 * expected.
 */
internal object DividerCanvas : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Dashes alternate 10 pixels drawn and 10 pixels skipped, starting at phase 0.
        val effect = PathEffect.dashPathEffect(
            floatArrayOf(10f, 10f), 0f
        )
        val width = canvas.size.width
        // The line sits at y = 0, so its 3-pixel stroke is centred on the top edge, and part of it
        // may extend above the canvas.
        canvas.drawLine(
            color = colorNeutral40,
            start = Offset(0f, 0f),
            end = Offset(width, 0f),
            strokeWidth = 3f,
            pathEffect = effect
        )
    }
}
