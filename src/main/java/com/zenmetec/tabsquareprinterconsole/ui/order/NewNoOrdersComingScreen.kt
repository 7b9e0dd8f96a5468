/*
 * Shows an empty-orders screen with a centred image, a title, a grey message and a refresh button,
 * and offers two ways to ask for orders again: tapping the button or pulling down on the screen.
 * The pull gesture runs through refresh, which raises and lowers a remembered isRefreshing flag
 * around the pull callback. The pull state and the indicator both read that flag, so they share
 * one refreshing state. The button skips that flag entirely and calls its own callback.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.refresh.PullRefreshIndicator
import com.zenmetec.android.ui.refresh.pullRefresh
import com.zenmetec.android.ui.refresh.rememberPullRefreshState
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.order.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both callbacks default to no-ops, so a caller can pass only the one it needs.
 */
@Composable
fun NewNoOrdersComingScreen(
    onRefreshOrders: () -> Unit = {},
    onPullToRefreshOrders: () -> Unit = {},
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Kept with remember so the flag survives recomposition; it is the single source of truth for
    // the pull state and the indicator.
    val isRefreshing = remember { mutableStateOf(false) }
    // The pull state is rebuilt each composition from the current flag value, and the indicator
    // rests 120 dp down while refreshing is true.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = { refresh(
            scope = coroutineScope,
            refreshing = isRefreshing,
            onPullToRefreshOrders = onPullToRefreshOrders
        ) },
        refreshingOffset = 120.dp
    )

    // Box stacks the scrolling content and the indicator, and the pullRefresh modifier here
    // receives the drag gestures for the whole screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullToRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top ,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.no_orders_icon),
                contentDescription = "No orders coming logo"
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.no_orders_coming_title_text),
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.rubik,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.no_orders_coming_content_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik,
                color = colorNeutral60,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 30.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A tap calls onRefreshOrders directly and never sets isRefreshing, so no pull
            // indicator appears for button refreshes.
            FloatingActionButton(
                onClick = { onRefreshOrders() },
                containerColor = Color.White,
                content = {
                    RefreshIcon()
                }
            )

            Spacer(modifier = Modifier.weight(1f))

        }

        // Declared after the column, so it draws above the content, centred at the top.
        PullRefreshIndicator(
            refreshing = isRefreshing.value,
            state = pullToRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.White
        )
    }
}

/**
 * Returns the launched Job, which onRefresh discards.
 */
private fun refresh(
    scope: CoroutineScope,
    refreshing: MutableState<Boolean>,
    onPullToRefreshOrders: () -> Unit
) = scope.launch {
    // The callback is a plain function, so it runs to completion between these two writes, and the
    // flag is cleared as soon as it returns.
    refreshing.value = true
    onPullToRefreshOrders()
    refreshing.value = false
}

/**
 * The refresh button's icon: the tinted refresh image of this file's composable singletons.
 */
@Composable
internal fun RefreshIcon() {
    ComposableSingletonsNewNoOrdersComingScreenKt.`lambda-1`()
}
