/*
 * Draws one rounded tab per label and ties it to a pager. Each tab's background colour is an
 * animation that restarts when its selection flips. Tapping a tab scrolls the pager to it in the
 * caller's coroutine scope, and the highlight then follows currentPage.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun HorizontalTabsContent(
    items: List<String>,
    pagerState: PagerState,
    scope: CoroutineScope
) {
    items.forEachIndexed { index, item ->
        val colorState = remember {
            // Each tab's colour starts at colorNeutral30 and keeps its animated value across
            // recompositions.
            Animatable(colorNeutral30)
        }

        // Re-run the tab background animation whenever this tab gains or loses selection
        LaunchedEffect(pagerState.currentPage == index) {
            // The key is a Boolean, so a page change that leaves this tab's selection unchanged
            // does not restart the effect. A restart cancels any colour animation still running.
            animateTabColor(colorState, pagerState, index)
        }

        // Because selected reads currentPage, swiping the pager moves the highlight without any
        // click.
        Tab(
            selected = pagerState.currentPage == index,
            onClick = {
                scope.launch {
                    // animateScrollToPage suspends, so it has to run inside the launched coroutine
                    // and not directly in the click handler.
                    pagerState.animateScrollToPage(index)
                }
            },
            modifier = Modifier
                .padding(4.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(colorState.value),
            text = { Text(text = item, maxLines = 1) },
            selectedContentColor = colorNeutral80,
            unselectedContentColor = colorNeutral60
        )
    }
}
