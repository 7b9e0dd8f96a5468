/*
 * Places the pull-to-refresh indicator from PullRefreshState: the graphics layer shifts it up by
 * its own height plus the pull distance, and the clip hides whatever lies above the container's
 * top edge. With scale set, it also grows with the pull until refreshing starts.
 */
package com.zenmetec.android.ui.refresh

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable

fun Modifier.pullRefreshIndicatorTransform(
    state: PullRefreshState,
    scale: Boolean = false,
): Modifier = inspectable(
    inspectorInfo = debugInspectorInfo {
        name = "pullRefreshIndicatorTransform"
        properties["state"] = state
        properties["scale"] = scale
    }
) {
    Modifier
        .drawWithContent {
            // Clip only above the top edge so the indicator stays hidden until pulled down
            clipRect(
                left = -Float.MAX_VALUE,
                top = 0f,
                right = Float.MAX_VALUE,
                bottom = Float.MAX_VALUE
            ) {
                this@drawWithContent.drawContent()
            }
        }
        .graphicsLayer {
            // With height 40, position 0 gives -40 (fully hidden above the top), and position 40
            // gives 0 (fully visible).
            translationY = state.position - size.height
            if (scale && !state.refreshing) {
                // Pull fraction is eased, then clamped, so pulls past the threshold keep full
                // size; while refreshing this block sets no scale.
                val progress = LinearOutSlowInEasing.transform(state.position / state.threshold)
                    .coerceIn(0f, 1f)
                scaleX = progress
                scaleY = progress
            }
        }
}
