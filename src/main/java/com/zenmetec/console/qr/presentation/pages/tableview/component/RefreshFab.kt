/*
 * Renders a round floating action button that asks the caller to refresh, and shows a busy state
 * while isRefreshing is true. When busy, the button drops to half opacity, its icon spins, and
 * clicks are dropped. The caller owns isRefreshing and must set it back to false to restore the
 * button. The preview keeps that flag in local state.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60

@Composable
fun RefreshFab(
    isRefreshing: Boolean,
    onRefreshClick: () -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition(label = "RefreshRotation")

    // Goes from 0 to 360 degrees over 1000 ms with linear easing and repeats, so the icon turns
    // once per second at an even speed. The value is read only by the rotate modifier below.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            )
        ),
        label = "RotationAnimation"
    )

    // A 100.dp corner radius is larger than the button, so the corners clamp and the shape comes
    // out fully round.
    val shape = RoundedCornerShape(100.dp)
    val modifier = Modifier.alpha(if (isRefreshing) 0.5f else 1f)

    // Clicks are ignored while a refresh is already running
    val onClick = remember(isRefreshing, onRefreshClick) {
        {
            // The remember keys make a new lambda whenever isRefreshing or the callback changes,
            // so the check never reads an old flag.
            if (!isRefreshing) {
                onRefreshClick()
            }
        }
    }

    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        containerColor = colorPrimary10
    ) {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = "Refresh",
            modifier = if (isRefreshing) {
                Modifier.rotate(rotation)
            } else {
                Modifier
            },
            tint = colorPrimary60
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RefreshFabPreview() {
    var isRefreshing by remember { mutableStateOf(false) }
    // The preview sets the flag to true and never back, so one click leaves it spinning.
    val onRefreshClick = remember { { isRefreshing = true; Unit } }

    RefreshFab(
        isRefreshing = isRefreshing,
        onRefreshClick = onRefreshClick
    )
}
