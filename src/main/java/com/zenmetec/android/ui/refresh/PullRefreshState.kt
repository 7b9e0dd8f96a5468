package com.zenmetec.android.ui.refresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

/**
 * The pull-to-refresh state, kept across recompositions. refreshing follows the caller's flag;
 * onRefresh runs when a pull is released past refreshThreshold.
 */
@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = 80.dp,
    refreshingOffset: Dp = 56.dp,
): PullRefreshState {
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }
    val scope = rememberCoroutineScope()
    val onRefreshState = rememberUpdatedState(onRefresh)
    val thresholdPx: Float
    val refreshingOffsetPx: Float
    with(LocalDensity.current) {
        thresholdPx = refreshThreshold.toPx()
        refreshingOffsetPx = refreshingOffset.toPx()
    }
    val state = remember(scope) { PullRefreshState(scope, onRefreshState, refreshingOffsetPx, thresholdPx) }
    SideEffect {
        state.setRefreshing(refreshing)
        state.threshold = thresholdPx
        state.refreshingOffset = refreshingOffsetPx
    }
    return state
}

/**
 * position is how far the indicator is pulled down, in pixels. The finger's drag counts half, and
 * past threshold the indicator slows down, reaching at most three times the threshold.
 */
class PullRefreshState internal constructor(
    private val animationScope: CoroutineScope,
    private val onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float,
) {
    val progress get() = adjustedDistancePulled / threshold

    var refreshing by mutableStateOf(false)
        private set
    var position by mutableFloatStateOf(0f)
        private set
    var threshold by mutableFloatStateOf(threshold)
        internal set
    internal var refreshingOffset by mutableFloatStateOf(refreshingOffset)

    private var distancePulled by mutableFloatStateOf(0f)
    private val adjustedDistancePulled by derivedStateOf { distancePulled * 0.5f }
    private val mutatorMutex = MutatorMutex()

    internal fun onPull(pullDelta: Float): Float {
        if (refreshing) return 0f
        val newOffset = (distancePulled + pullDelta).coerceAtLeast(0f)
        val dragConsumed = newOffset - distancePulled
        distancePulled = newOffset
        position = calculateIndicatorPosition()
        return dragConsumed
    }

    internal fun onRelease(velocity: Float): Float {
        if (refreshing) return 0f
        if (adjustedDistancePulled > threshold) onRefreshState.value()
        animateIndicatorTo(0f)
        // A fling that did not pull the indicator, or that goes upwards, is left to the list.
        val consumed = if (distancePulled == 0f || velocity < 0f) 0f else velocity
        distancePulled = 0f
        return consumed
    }

    internal fun setRefreshing(refreshing: Boolean) {
        if (this.refreshing != refreshing) {
            this.refreshing = refreshing
            distancePulled = 0f
            animateIndicatorTo(if (refreshing) refreshingOffset else 0f)
        }
    }

    private fun animateIndicatorTo(offset: Float) = animationScope.launch {
        mutatorMutex.mutate {
            animate(initialValue = position, targetValue = offset) { value, _ -> position = value }
        }
    }

    private fun calculateIndicatorPosition(): Float = if (adjustedDistancePulled <= threshold) {
        adjustedDistancePulled
    } else {
        // Overshoot is capped at 200% of the threshold, with tension growing as it nears the cap.
        val linearTension = (abs(progress) - 1f).coerceIn(0f, 2f)
        threshold + threshold * (linearTension - linearTension.pow(2) / 4)
    }
}
