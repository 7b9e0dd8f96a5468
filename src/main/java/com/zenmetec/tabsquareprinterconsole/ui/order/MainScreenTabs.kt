/*
 * Draws the main order screen's tab labels and selection bar, and chooses the screen shown for
 * each pager index. MainTabs and MainTabIndicator take the same selected index and past-screen
 * flag from the caller, so label color and bar position agree, and neither marks a tab while the
 * past screen is shown. MainTabs and MainPagerContent read hold pay from the same MainConfig. That
 * setting decides which tab gets the hold order badge and which screen each page index maps to.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.zenmetec.android.ui.theme.PCTypographyToken.rubik_10_500
import com.zenmetec.android.ui.theme.PCTypographyToken.rubik_14_500
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.MainConfig
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter

/**
 * The tab labels of [tabItem]. The live tab carries the live order counter and, with hold pay, the
 * pending tab carries the hold order counter; a counter of 0 shows no badge. While the past orders
 * screen is shown no tab reads as selected.
 */
@Composable
fun MainTabs(
    items: List<String>,
    liveOrderCounter: Int,
    holdOrderCounter: Int,
    selectedTab: Int,
    showPastScreen: Boolean,
    mainConfig: MainConfig,
    onTabClick: (Int) -> Unit = {},
) {
    // A missing order config counts as hold pay turned off.
    val isHoldPayEnabled = mainConfig.order?.isHoldPayEnabled == true
    items.forEachIndexed { index, title ->
        val isSelected = index == selectedTab && !showPastScreen
        // Example: with hold pay on, live 4 and hold 2, tab 0 shows 4 and tab 1 shows 2. With hold
        // pay off, tab 1 falls to 0 and shows no badge.
        val counter = when {
            index == 0 -> liveOrderCounter
            index == 1 && isHoldPayEnabled -> holdOrderCounter
            else -> 0
        }
        // Clicks pass the index up unchanged. The selection changes only when the caller updates
        // selectedTab.
        Tab(
            selected = isSelected,
            onClick = { onTabClick(index) },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = title,
                        style = TypographyToken(rubik_14_500),
                        color = if (isSelected) colorPrimary60 else colorNeutral60
                    )
                    // Zero and negative counts both hide the badge and its spacer.
                    if (counter > 0) {
                        Spacer(modifier = Modifier.width(6.dp))
                        // The 100dp corner radius exceeds the badge's height, so the background
                        // rounds into a pill.
                        Text(
                            text = counter.toString(),
                            style = TypographyToken(rubik_10_500),
                            color = Color.White,
                            modifier = Modifier
                                .background(colorError60, RoundedCornerShape(100.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        )
                    }
                }
            }
        )
    }
}

/**
 * A 32dp bar under the selected tab, in the same style as the past orders toggle's bar; hidden while
 * the past orders screen is shown. Both tab lists of [tabItem] hold [tabCount] tabs of equal width.
 */
@Composable
fun MainTabIndicator(currentIndex: Int, showPastScreen: Boolean, tabCount: Int = 3) {
    // Returning early draws nothing, so the bar stays hidden even though currentIndex still holds
    // the last tab.
    if (showPastScreen) return
    BoxWithConstraints(modifier = Modifier.fillMaxHeight()) {
        // Example: a box 600dp wide with 3 tabs gives 200dp slots, so currentIndex 2 offsets the
        // slot by 400dp and the 32dp bar sits centered at its bottom.
        val tabWidth = maxWidth / tabCount
        // tabCount must match the number of tabs MainTabs draws, and currentIndex must be below
        // it, or the bar lands off its tab.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(x = tabWidth * currentIndex)
                .width(tabWidth),
            contentAlignment = Alignment.BottomCenter
        ) {
            HorizontalDivider(
                modifier = Modifier
                    .width(32.dp)
                    .height(3.dp),
                color = colorPrimary60,
                thickness = 3.dp
            )
        }
    }
}

/**
 * The page of the pager, in the order of [tabItem]: live, pending, future with hold pay; live, future,
 * past without it.
 */
@Composable
fun MainPagerContent(
    page: Int,
    config: MainConfig,
    fragmentManager: FragmentManager,
    orderFilter: OrderFilter,
    orderAction: OrderAction,
    searchQuery: String,
    onManualRefreshForced: (kdsGroup: List<String>) -> Unit,
    onEmptyManualRefresh: () -> Unit,
    onAckQSR: () -> Unit,
) {
    // Without an order config, nothing is drawn for the page.
    val orderConfig = config.order ?: return
    val isHoldPayEnabled = orderConfig.isHoldPayEnabled
    // Branch order matters: with hold pay on, page 1 is taken by the pending screen before the
    // future branch can match it.
    when {
        page == 0 -> NewLiveOrderListScreen(
            fragmentManager = fragmentManager,
            orderConfig = orderConfig,
            orderFilter = orderFilter,
            orderAction = orderAction,
            searchQuery = searchQuery,
            onForceRefresh = onManualRefreshForced,
            onManualRefresh = onEmptyManualRefresh,
            onAckQSR = onAckQSR
        )

        // The pending screen gets the whole MainConfig rather than only its order part.
        page == 1 && isHoldPayEnabled -> PendingOrderListScreen(
            fragmentManager = fragmentManager,
            config = config,
            orderFilter = orderFilter,
            orderAction = orderAction,
            searchQuery = searchQuery,
            onForceRefresh = onManualRefreshForced,
            onManualRefresh = onEmptyManualRefresh,
            onAckQSR = onAckQSR
        )

        // Example: with hold pay off, page 1 lands here, and with hold pay on, page 2 does. Page 2
        // without hold pay, and any page from 3 up, fall to the past screen.
        page == 1 || (page == 2 && isHoldPayEnabled) -> NewFutureOrderListScreen(
            fragmentManager = fragmentManager,
            orderConfig = orderConfig,
            searchQuery = searchQuery
        )

        else -> NewPastOrderListScreen(
            fragmentManager = fragmentManager,
            orderConfig = orderConfig,
            orderFilter = orderFilter,
            isSearching = searchQuery.isNotEmpty(),
            searchQuery = searchQuery
        )
    }
}
