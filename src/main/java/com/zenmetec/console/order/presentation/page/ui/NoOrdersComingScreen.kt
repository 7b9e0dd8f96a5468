/*
 * Shows the empty state for an order list: an image, title, subtitle and refresh button, with
 * pull-to-refresh over the whole area. There are two refresh paths. Tapping the button calls
 * onRefreshOrders directly. Pulling past the threshold goes through the local refresh() coroutine,
 * which sets the refreshing flag before onPullToRefreshOrders and clears it after. That flag feeds
 * both the pull state and the indicator, so they always read the same value.
 */
package com.zenmetec.console.order.presentation.page.ui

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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

import com.zenmetec.console.order.presentation.R
import com.zenmetec.console.order.presentation.orderdetail.ui.lambda1
import com.zenmetec.console.weblate.R as WeblateR

import kotlinx.coroutines.launch

/**
 * Both callbacks default to no-ops, so the screen can be shown without any handlers.
 */
@Composable
fun NoOrdersComingScreen(
    onRefreshOrders: () -> Unit = {},
    onPullToRefreshOrders: () -> Unit = {}
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // This is kept across recompositions. It drives the spinner and is the refreshing input of the
    // pull state.
    var refreshing by remember { mutableStateOf(false) }


    // Because onPullToRefreshOrders is a plain function, the flag is true only while that call
    // runs inside the coroutine.
    fun refresh() = coroutineScope.launch {
        refreshing = true
        onPullToRefreshOrders()
        refreshing = false
    }

    // The pull must travel 120.dp before onRefresh fires and calls refresh().
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { refresh() },
        refreshThreshold = 120.dp,
    )

    // pullRefresh on the outer Box reacts to the nested scroll coming from the Column below.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // verticalScroll makes the column a nested-scroll source, so drags reach pullRefresh even
        // when the content fits on screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This pairs with the weighted spacer at the end. With equal weights, the leftover
            // height is shared between the top and the bottom.
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(id = R.drawable.ic_no_orders_coming),
                contentDescription = "No orders coming logo"
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(id = WeblateR.string.no_orders_coming_title),
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.rubik
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = WeblateR.string.no_orders_coming_subtitle),
                modifier = Modifier.padding(horizontal = 30.dp),
                color = colorNeutral60,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.rubik
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A tap goes straight to onRefreshOrders and never sets the refreshing flag, so no
            // spinner is shown for it.
            FloatingActionButton(
                onClick = onRefreshOrders,
                containerColor = Color.White,
            ) { lambda1() }

            Spacer(modifier = Modifier.weight(1f))
        }

        // Pull-to-refresh indicator
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.White
        )
    }
}
