/*
 * Draws the tab row's underline indicator in the primary colour and places it under the tab whose
 * position matches the pager's current page.
 */
package com.zenmetec.console.qr.presentation.pages.history

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import com.zenmetec.android.ui.theme.colorPrimary60

internal class HorizontalTabsIndicator(private val pagerState: PagerState) :
  @Composable (List<TabPosition>) -> Unit {

  @Composable
  override fun invoke(tabPosition: List<TabPosition>) {
    TabRowDefaults.SecondaryIndicator(
      modifier = with(TabRowDefaults) {
        // The position list needs an entry for every page the pager can reach, or this lookup is
        // out of bounds.
        Modifier.tabIndicatorOffset(tabPosition[pagerState.currentPage])
      },
      color = colorPrimary60
    )
  }
}
