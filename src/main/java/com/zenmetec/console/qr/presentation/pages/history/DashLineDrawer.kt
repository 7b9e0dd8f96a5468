/*
 * Draws a dashed horizontal rule along the top edge of the area it is given, spanning the full
 * width.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zenmetec.android.ui.theme.colorNeutral20

internal object DashLineDrawer : (DrawScope) -> Unit {
  override fun invoke(canvas: DrawScope) {
    // Each dash and gap is 20 pixels, starting at phase 0, so a 200-wide area gets five dashes.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)
    canvas.drawLine(
      color = colorNeutral20,
      start = Offset(0f, 0f),
      end = Offset(canvas.size.width, 0f),
      strokeWidth = 4f,
      pathEffect = pathEffect
    )
  }
}
