/*
 * Renders the order console's main screen: a top bar above a tab row and a horizontal pager of
 * order lists, or a past-orders list shown in place of the pager. The top bar shows a station
 * picker, a search box or a store-status chip. MainScreen holds the UI-only state (selected tab,
 * pause countdown, past-screen toggle) and passes values and callbacks down to MainTopBar, which
 * picks StationSelector, OrderSearchBox or StoreStatusAction. The pause countdown is seeded from
 * the store's pause end time, ticked once per second, and turned into a label by
 * StoreStatusAction. Tab labels come from tabItem, whose list also sets the pager's page count,
 * and PauseOrderR, SettingR and R are aliases of one resource class.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.PCTypographyToken.rubik_12_500
import com.zenmetec.android.ui.theme.PCTypographyToken.rubik_14_400
import com.zenmetec.android.ui.theme.PCTypographyToken.rubik_16_700
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.model.StoreState
import com.zenmetec.console.order.R as PauseOrderR
import com.zenmetec.console.order.R as SettingR
import com.zenmetec.console.weblate.R as WeblateR
import com.zenmetec.console.order.R
import com.zenmetec.tabsquareprinterconsole.ui.order.utils.getFormattedTime
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.MainConfig
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderAction
import com.zenmetec.tabsquareprinterconsole.ui.order.viewobject.OrderFilter

import kotlinx.coroutines.delay

/**
 * Holds only three remembered values of its own. Every order and store value arrives through
 * config and the counters, and every user action leaves through a callback. The pause countdown is
 * kept in milliseconds: -1 means no countdown is running and 0 means it has just run out.
 * selectedTab and pagerState are kept in step by two effects, one for each direction.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainScreen(
    fragmentManager: FragmentManager,
    config: MainConfig,
    liveOrderCounter: Int,
    holdOrderCounter: Int,
    orderAction : OrderAction,
    orderFilter : OrderFilter,
    isForceStopTimer: Boolean,
    isForceResumeTimer: Boolean,
    isSearchMode: Boolean,
    searchQuery: String,
    onTimerTick: (Long) -> Unit,
    onQSRClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    onStatusClicked: () -> Unit,
    onStationClicked: () -> Unit,
    onPauseTimerFinished: () -> Unit,
    onQuerySearch: (String) -> Unit,
    onManualRefreshForced: (kdsGroup: List<String>) -> Unit,
    onEmptyManualRefresh: () -> Unit,
    onSearchClosed: () -> Unit,
    onAckQSR: () -> Unit
) {
    // Index into tabs. It is written by tab clicks, by the pager settling on a page, and by the
    // after-QSR effect.
    var selectedTab by remember { mutableIntStateOf(0) }
    // Remaining pause time in milliseconds. At -1 the tick effect does nothing and the top bar
    // shows the store as online.
    var pauseCountDown by remember { mutableLongStateOf(-1) }
    // When true, the past-orders list replaces the pager. Only the icon shown when hold pay is
    // enabled toggles it, and any tab click clears it.
    var showPastScreen by remember {
        mutableStateOf(false)
    }

    val store = config.store
    val app = config.app
    val order = config.order

    // Both variants hold three labels, so the page count is 3 either way; only the meaning of each
    // index changes with hold pay.
    val tabs = tabItem(order?.isHoldPayEnabled == true)
    // The lambda reads tabs when it is called, so the page count follows the current list.
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    // Counts the pause timer down once per second until it reaches zero
    LaunchedEffect(pauseCountDown) {
        // The effect is keyed on the value it updates, so each decrement restarts it, giving one
        // tick per second. Any value at or below zero stops the loop, but only exactly 0 reports
        // the end. For example, 2500 ticks at 2500, 1500 and 500, then is clamped to 0 and calls
        // onPauseTimerFinished. A start value of -300 stops without calling it.
        if (pauseCountDown <= 0) {
            if (pauseCountDown == 0L) {
                onPauseTimerFinished()
            }
            return@LaunchedEffect
        }

        delay(1000)
        // onTimerTick receives the value from before this second's decrement.
        onTimerTick(pauseCountDown)
        // Clamping to 0 instead of going negative makes the last tick land exactly on 0, the only
        // value that calls onPauseTimerFinished on the next run.
        pauseCountDown = (pauseCountDown - 1000).coerceAtLeast(0L)
    }

    // Re-seeds the countdown whenever a new store value arrives, but only while at least one
    // partner is paused. Otherwise the running countdown is left unchanged.
    LaunchedEffect(store) {
        if (store?.isPaused != null && store.partners.isNotEmpty()) {
            val currentTime = System.currentTimeMillis()
            // lowestPauseMillis is used as an absolute epoch time. For example, a pause ending 90
            // 000 ms from now seeds the countdown with 90 000. An end time already in the past
            // gives a negative value, which the tick effect treats as idle without calling the
            // finished callback.
            val remainingPause = store.lowestPauseMillis - currentTime
            if (store.pausedPartnersCount > 0) {
                pauseCountDown = remainingPause
            }
        }
    }

    // Keyed on the flag, so this runs only when the flag changes, and it restarts the countdown
    // only on a change to true. The caller must send false before another true to restart it
    // again.
    LaunchedEffect(isForceResumeTimer) {
        if (isForceResumeTimer) {
            val currentTime = System.currentTimeMillis()
            // With no store, the fallback 0 gives a large negative countdown, which the tick
            // effect treats as stopped.
            val lowestForceResumeTime = config.store?.lowestPauseMillis ?: 0L
            pauseCountDown = lowestForceResumeTime - currentTime
        }
    }

    // Setting -1 ends the tick loop without calling onPauseTimerFinished, which only runs at
    // exactly 0.
    LaunchedEffect(isForceStopTimer) {
        if (isForceStopTimer) {
            pauseCountDown = -1L
        }
    }

    // Tab-to-pager direction: a tab click or a change made in code animates the pager to the
    // matching page.
    LaunchedEffect(selectedTab) {
        pagerState.animateScrollToPage(selectedTab)
    }

    // Pager-to-tab direction: the page is copied back only once scrolling has stopped. The pages
    // passed during the animation started above are therefore not written into selectedTab, which
    // would retarget that animation.
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) {
            selectedTab = pagerState.currentPage
        }
    }

    // When hold pay is enabled, index 1 is the pending-orders tab in the hold-pay list from
    // tabItem, so after a QSR order the screen switches there. Otherwise the tab stays where it
    // is.
    LaunchedEffect(orderAction) {
        if (orderAction is OrderAction.AfterQSROrder) {
            if (config.order?.isHoldPayEnabled == true) {
                selectedTab = 1
            }
        }
    }

    Scaffold(
        topBar = {
            MainTopBar(
                storeStatus = store,
                isKDSMode = app?.mode == AppMode.KDS,
                isQSREnabled = app?.isQSREnabled == true,
                isSearchMode = isSearchMode,
                selectedKDSStation = app?.selectedStation ?: "",
                pausedCountDown = pauseCountDown,
                orderFilter = orderFilter,
                onQSRClicked = onQSRClicked,
                onFilterClicked = onFilterClicked,
                onSearchClicked = onSearchClicked,
                onStatusClicked = onStatusClicked,
                onStationClicked = onStationClicked,
                onQuerySearch = onQuerySearch,
                onSearchClosed = onSearchClosed,
            )
        }
    ) {
        // Until the config reports everything loaded, only a centred spinner is shown; the tabs,
        // pager and past list are not composed.
        if(config.isCompletelyLoaded) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .consumeWindowInsets(it)
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier
                        .shadow(elevation = 24.dp)
                        // Apply the background AFTER the shadow
                        .background(Color.White),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed index does not decide the highlight, because the custom indicator
                    // below draws from selectedTab and showPastScreen.
                    TabRow(
                        selectedTabIndex = 0,
                        // Custom indicator that also reflects the past orders screen
                        indicator = { tabPositions ->
                            MainTabIndicator(
                                currentIndex = selectedTab,
                                showPastScreen = showPastScreen
                            )
                        },
                        divider = {},
                        // Add tabs for all of our pages
                        tabs = {
                            MainTabs(
                                items = tabs,
                                liveOrderCounter = liveOrderCounter,
                                holdOrderCounter = holdOrderCounter,
                                selectedTab = selectedTab,
                                showPastScreen = showPastScreen,
                                mainConfig = config,
                                onTabClick = {
                                    selectedTab = it
                                    showPastScreen = false
                                },
                            )
                        },
                        modifier = Modifier.weight(1f)
                    )
                    // With hold pay on, the tab list has no past-orders tab, so this icon is the
                    // way to reach the past list.
                    if (order?.isHoldPayEnabled == true) {

                        Box(contentAlignment = Alignment.TopStart,
                            modifier = Modifier.clickable {
                                // Toggling leaves selectedTab as it was, so closing the past list
                                // returns to the same page.
                                showPastScreen = !showPastScreen
                            }) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_past_order),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(all = 10.dp),
                                contentDescription = "Past Order"
                            )
                            // The underline under the icon matches the tab indicator and shows
                            // that the past list is open.
                            if (showPastScreen) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .width(32.dp)
                                        .align(alignment = Alignment.BottomCenter),
                                    color = colorPrimary60,
                                    thickness = 3.dp
                                )
                            }
                        }

                    }

                }
                HorizontalDivider(
                    color = colorNeutral50,
                    thickness = 1.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.05f)
                )
                // The past list replaces the pager instead of covering it. pagerState is held by
                // MainScreen, so the page position survives while the pager is out of composition.
                if (showPastScreen) {
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .background(Color.White)
                    ) {
                        // A non-empty query is passed both as the search text and as the searching
                        // flag.
                        NewPastOrderListScreen(
                            fragmentManager = fragmentManager,
                            orderConfig = config.order,
                            orderFilter = orderFilter,
                            isSearching = searchQuery.isNotEmpty(),
                            searchQuery = searchQuery
                        )
                    }
                } else {
                    // Each page index goes to MainPagerContent with the shared config, filter,
                    // action and query. What a page shows depends on which tabItem list is active.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .weight(1f)
                    ) { page ->
                        MainPagerContent(
                            page,
                            config,
                            fragmentManager,
                            orderFilter,
                            orderAction,
                            searchQuery,
                            onManualRefreshForced,
                            onEmptyManualRefresh,
                            onAckQSR
                        )
                    }

                }
            }
        }else{
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

    }

}

/**
 * Chooses the title by priority: KDS mode shows the station selector even while searching, then
 * the search box, then the store status chip. In search mode all action icons are hidden, leaving
 * only the close button inside the search box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainTopBar(
    storeStatus: StoreState?,
    isKDSMode: Boolean,
    isQSREnabled: Boolean,
    isSearchMode: Boolean,
    selectedKDSStation: String = "",
    pausedCountDown: Long = 0L,
    orderFilter : OrderFilter,
    onQSRClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onStatusClicked: () -> Unit,
    onStationClicked: () -> Unit,
    onQuerySearch: (query: String) -> Unit,
    onSearchClosed: () -> Unit
) {
    TopAppBar(
        title = {
            if (isKDSMode) {
                StationSelector(onStationClicked, selectedKDSStation)
            } else if (isSearchMode) {
                OrderSearchBox(onQuerySearch, onSearchClosed)
            } else {
                StoreStatusAction(storeStatus, onStatusClicked, pausedCountDown)
            }
        },
        actions = {
            if(!isSearchMode) {
                if (isQSREnabled) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_qsr),
                        contentDescription = "QSR",
                        modifier = Modifier
                            .clickable { onQSRClicked.invoke() }
                            .padding(8.dp)
                    )
                }
                // The filter icon switches to its active drawable while a filter is applied.
                Image(
                    painter = if (orderFilter.isApplied) painterResource(id = R.drawable.ic_filter_order_active )else painterResource(id = R.drawable.ic_filter_order),
                    contentDescription = "filter",
                    modifier = Modifier
                        .clickable { onFilterClicked.invoke() }
                        .padding(8.dp)
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_search_new),
                    contentDescription = "search",
                    modifier = Modifier
                        .clickable { onSearchClicked.invoke() }
                        .padding(8.dp)
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
        )
    )
}

/**
 * Shows the station name with a drop-down arrow. A click only forwards to onStationClicked;
 * choosing the station happens in the caller.
 */
@Composable
private fun StationSelector(onStationClicked: () -> Unit, selectedKDSStation: String) {
    Row(
        modifier = Modifier
            .clickable {
                onStationClicked.invoke()

            },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = selectedKDSStation,
            style = TypographyToken(rubik_16_700),
            color = colorResource(id = R.color.colorNeutral80)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Icon(
            painter = painterResource(id = R.drawable.ic_drop_down_arrow),
            contentDescription = ""
        )

    }
}

/**
 * Builds the store status chip: grey when the store is paused, green otherwise. Its label depends
 * on the pause state, the smart-connect flag, the partner list and the remaining countdown.
 */
@Composable
private fun StoreStatusAction(
    storeStatus: StoreState?,
    onStatusClicked: () -> Unit,
    pausedCountDown: Long
) {
    val bgColor =
        if (storeStatus?.isPaused == true) colorResource(id = R.color.colorNeutral60) else colorResource(
            id = R.color
                .colorSuccess60
        )

    Row(
        modifier = Modifier
            .background(
                bgColor,
                RoundedCornerShape(100.dp)
            )
            .clickable { onStatusClicked.invoke() }
            .padding(end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = PauseOrderR.drawable.ic_store),
            contentDescription = "",
        )

        // Order of checks: a paused store is always labelled offline, whatever the countdown.
        // Otherwise only smart-connect stores can show partner pause labels.
        val text =
            if (storeStatus?.isPaused == true) {
                stringResource(id = WeblateR.string.all_store_offline)
            } else {
                if (storeStatus?.isSmartConnect == true) {
                    // Once the countdown has reached 0 or is not running, or no partners are
                    // listed, the store is shown as fully online.
                    if (storeStatus.partners.isEmpty() || pausedCountDown <= 0L) {
                        stringResource(id = com.zenmetec.console.order.R.string.common_all_stores_online)
                    } else {
                        // The threshold is one hour in milliseconds, 3 600 000. For example, 5 400
                        // 000 (90 minutes) shows the paused-till-next-day label, while 1 800 000
                        // (30 minutes) shows the partner label with the formatted remaining time.
                        if (pausedCountDown > 1 * 60 * 60 * 1000) {
                            stringResource(
                                id = WeblateR.string.paused_till_next_day,
                                storeStatus.partners
                            )
                        } else {
                            stringResource(
                                id = WeblateR.string.paused_partner_with_timer,
                                storeStatus.partners,
                                getFormattedTime(pausedCountDown)
                            )
                        }
                    }

                } else {
                    stringResource(id = com.zenmetec.console.order.R.string.common_all_stores_online)
                }
            }

        Text(
            text = text,
            style = TypographyToken(rubik_12_500),
            color = Color.White
        )
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_dropdown),
            contentDescription = "",
            tint = Color.White
        )
    }
}

/**
 * Keeps its own query text and passes it upward only once it is at least three characters long.
 */
@Composable
private fun OrderSearchBox(
    onQuerySearch: (query: String) -> Unit,
    onSearchClosed: () -> Unit
) {

    // Held with remember, so the text is lost when the box leaves composition, for example when
    // search mode ends and the top bar shows another title.
    var query by remember { mutableStateOf("") }

    Row(
        modifier = Modifier
            .padding(end = 24.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Queries shorter than three characters are not sent. When the text drops from three or
        // more characters to two or fewer, one empty query is sent to clear the results. Example:
        // typing "abc" sends "abc", deleting back to "ab" sends "", and deleting to "a" sends
        // nothing because the previous text was already short.
        OutlinedTextField(
            value = query,
            onValueChange = {
                if (it.length > 2) {
                    onQuerySearch.invoke(it)
                } else if (query.length > 2) {
                    onQuerySearch.invoke("")
                }
                query = it
            },
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            textStyle = TypographyToken(rubik_14_400),
            prefix = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search_new),
                    contentDescription = null
                )
            },
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorNeutral60,
                focusedBorderColor = colorNeutral40,
                unfocusedBorderColor = colorNeutral40,
                cursorColor = colorNeutral40
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            singleLine = true,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Closing only calls onSearchClosed; this box does not itself send an empty query.
        Image(
            painter = painterResource(id = SettingR.drawable.ic_close_rounded),
            contentDescription = "Close",
            modifier = Modifier
                .clickable {
                    onSearchClosed.invoke()
                }
        )
    }
}

/**
 * Returns three tab labels, resolving all six strings on every call even though one list is
 * discarded. The hold-pay list puts pending orders at index 1 and future orders at index 2, with
 * no past-orders tab. MainScreen relies on this when it selects index 1 after a QSR order.
 */
@Composable
fun tabItem(holdPayEnabled: Boolean): List<String> {
    val normalItem = listOf(
        stringResource(WeblateR.string.live_orders),
        stringResource(WeblateR.string.future_orders),
        stringResource(WeblateR.string.past_orders)
    )
    val holdPayItem = listOf(
        stringResource(WeblateR.string.live_orders),
        stringResource(WeblateR.string.pending_orders),
        stringResource(WeblateR.string.future_orders)
    )
    return if (holdPayEnabled) holdPayItem else normalItem
}
