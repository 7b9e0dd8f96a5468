/*
 * Covers its whole parent area with a half-transparent scrim that swallows taps, and centres a
 * white rounded card with a spinning progress indicator.
 */
package com.zenmetec.console.order.presentation.cashpayment.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral60

/**
 * Takes no parameters, so the caller shows it by composing it and hides it by leaving it out.
 */
@Composable
fun LoadingOverlay() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorNeutral60.copy(alpha = 0.5f))
            // Swallows taps so the content underneath can't be used while loading
            .clickable { },
        contentAlignment = Alignment.Center
    ) {
        // Fixed 150dp card; its own empty click handler consumes taps that land on it, so those
        // never reach the scrim's handler.
        Box(
            modifier = Modifier
                .size(150.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White)
                .clickable { },
            contentAlignment = Alignment.Center
        ) {
            // With no progress value given, the indicator spins indefinitely.
            CircularProgressIndicator(color = colorInfo60)
        }
    }
}
