/*
 * Animates a tab's color toward white when its index is the pager's current page, and otherwise
 * toward the neutral color.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState
import com.zenmetec.android.ui.theme.colorNeutral30

/**
 * Suspends until the animation ends or a newer animateTo call cancels it.
 */
internal suspend fun animateTabColor(
    animatable: Animatable<Color, AnimationVector4D>,
    pagerState: PagerState,
    index: Int
) = animatable.animateTo(
    targetValue = when (pagerState.currentPage == index) {
        true -> Color.White
        false -> colorNeutral30
    }
)
