/*
 * Renders the indicator from a PullRefreshState: state.position decides the shadow, state.progress
 * draws the arc, and refreshing picks arc or spinner. Nothing here changes the state, so pull and
 * release must reach the same state through Modifier.pullRefresh.
 */
package com.zenmetec.android.ui.refresh

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The round indicator that follows the pull: an arc growing with the pull's progress, then a
 * spinner while refreshing. It sits above its slot until pulled, so place it at the top of the
 * refreshing content.
 */
@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false,
) {
    // derivedStateOf recomposes readers only when this boolean flips, not on every pixel of
    // position. The remember keys give a new state object a fresh value. Since position is in
    // pixels, the shadow appears once the indicator moves past half a pixel.
    val showElevation by remember(refreshing, state) {
        derivedStateOf { refreshing || state.position > 0.5f }
    }
    // One elevation value feeds both the surface colour and the shadow, so the two switch
    // together.
    val elevation = if (showElevation) 6.dp else 0.dp
    Surface(
        modifier = modifier
            .size(40.dp)
            .pullRefreshIndicatorTransform(state, scale),
        shape = CircleShape,
        color = surfaceColorAtElevation(backgroundColor, elevation),
        shadowElevation = elevation,
    ) {
        // The lambda draws from isRefreshing, the value being faded in or out, so old and new
        // content can both show during the 100 ms fade.
        Crossfade(targetState = refreshing, animationSpec = tween(durationMillis = 100), label = "pullRefresh") { isRefreshing ->
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (isRefreshing) {
                    CircularProgressIndicator(color = contentColor, strokeWidth = 2.5.dp, modifier = Modifier.size(16.dp))
                } else {
                    Canvas(modifier = Modifier.size(16.dp)) {
                        // progress passes 1 once the pull exceeds the threshold, hence the clamp.
                        // At 0.5 the arc sweeps 150 degrees from the top at alpha 0.65. From 1 on,
                        // it stays at 300 degrees and full alpha.
                        val progress = state.progress.coerceIn(0f, 1f)
                        drawArc(
                            color = contentColor.copy(alpha = 0.3f + 0.7f * progress),
                            startAngle = -90f,
                            sweepAngle = 300f * progress,
                            useCenter = false,
                            style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Butt)
                        )
                    }
                }
            }
        }
    }
}
