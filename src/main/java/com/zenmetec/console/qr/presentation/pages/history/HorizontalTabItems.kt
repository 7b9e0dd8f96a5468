/*
 * Emits one tab per title and links each to the pager page with the same list index. Clicking a
 * tab scrolls the pager with animation, and the tab's selection and text colour follow the pager's
 * current page.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HorizontalTabItems(
  private val items: List<String>,
  private val pagerState: PagerState,
  private val scope: CoroutineScope
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    items.forEachIndexed { index, title ->
      val selected = pagerState.currentPage == index
      val color = colorPrimary60

      Tab(
        selected = selected,
        onClick = {
          scope.launch {
            pagerState.animateScrollToPage(index)
          }
        },
        text = {
          Text(
            text = title,
            color = if (pagerState.currentPage == index) colorPrimary60 else colorNeutral60
          )
        },
        selectedContentColor = color
      )
    }
  }
}
