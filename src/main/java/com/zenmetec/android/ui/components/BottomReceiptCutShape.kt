package com.zenmetec.android.ui.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A receipt outline: rounded top corners and a bottom edge with triangular cuts, like paper torn
 * off a printer. All sizes are in pixels. From the right, a straight run of cutGap alternates
 * with a cut cutWidth wide and cutHeight deep.
 */
class BottomReceiptCutShape(
    private val cornerRadius: Float,
    private val cutWidth: Float,
    private val cutHeight: Float,
    private val cutGap: Float,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path().apply {
            moveTo(0f, cornerRadius)
            arcTo(Rect(0f, 0f, 2 * cornerRadius, 2 * cornerRadius), 180f, 90f, false)
            lineTo(size.width - cornerRadius, 0f)
            arcTo(Rect(size.width - 2 * cornerRadius, 0f, size.width, 2 * cornerRadius), 270f, 90f, false)
            lineTo(size.width, size.height)
            var x = size.width
            while (x > 0f && cutWidth > 0f) {
                x = maxOf(x - cutGap, 0f)
                lineTo(x, size.height)
                if (x <= 0f) break
                val width = minOf(cutWidth, x)
                lineTo(x - width / 2, size.height - cutHeight)
                x -= width
                lineTo(x, size.height)
            }
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
