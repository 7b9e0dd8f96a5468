/*
 * Shows a two-column grid of table cards built from paged QR table data, filtered by the selected
 * tab and a search keyword, inside a Scaffold with a refresh button and a snackbar. Tab 0 with an
 * empty keyword reads cards through the paging list itself, so each access can trigger page loads.
 * Every other case filters only the items already loaded. Each card gets a localized payment label
 * from getPaymentStatus and a relative paid time from getTimeAgo. Both helpers call
 * stringResource, so they can only run during composition.
 */
package com.zenmetec.console.qr.presentation.pages.tableview.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.zenmetec.android.ui.components.CustomSnackbar
import com.zenmetec.android.ui.theme.colorInfo80
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.pages.tableview.component.RefreshFab
import com.zenmetec.console.qr.presentation.pages.tableview.component.TableCard
import com.zenmetec.console.weblate.R

import kotlinx.coroutines.launch

@Composable
fun QrTableScreen(
    qrTableItems: LazyPagingItems<QrTableData>,
    selectedTab : Int,
    searchKeyword : String,
    isDynamicPricing: Boolean,
    currency: String,
    onActiveQrClick: (QrTableData) -> Unit,
    onVacantQrClick: (QrTableData) -> Unit,
    isRefreshing: Boolean,
    refreshTriggered: Boolean,
    onRefreshClick: () -> Unit,
    snackbarHostState: SnackbarHostState
) {

    // Holds only the items already loaded, without placeholders, so filtering it never loads more
    // pages; search and tabs 1 and 2 only see what has been paged in so far.
    val itemSnapshotList = qrTableItems.itemSnapshotList.items
    val coroutineScope = rememberCoroutineScope()
    // The grid state is held here rather than inside the grid so the refresh button can scroll the
    // same grid back to the top.
    val gridState = rememberLazyGridState()
    val allTables = stringResource(R.string.table_list)

    // While refreshing, the snackbar uses the info color, a refresh icon and a progress indicator;
    // otherwise it uses the success color with the table-list text in bold.
    Scaffold(
        snackbarHost = {
            CustomSnackbar(
                snackbarHostState = snackbarHostState,
                backgroundColor = if (isRefreshing) colorInfo80 else colorSuccess60,
                iconRes = if (isRefreshing) com.zenmetec.android.ui.R.drawable.ic_refresh else null,
                showProgress = isRefreshing,
                boldText = if (isRefreshing) null else allTables,
            )
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = !isRefreshing && !refreshTriggered,
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut()
            ) {
                // The button is hidden both while refreshing and once a refresh has been
                // triggered, so it cannot start a second refresh; that is why it is always given
                // isRefreshing = false.
                RefreshFab(
                    isRefreshing = false,
                    onRefreshClick = {
                        onRefreshClick()
                        coroutineScope.launch {
                            // scrollToItem suspends, so it runs in the remembered scope. It starts
                            // right after onRefreshClick returns, not when the refresh finishes.
                            gridState.scrollToItem(0)
                        }
                    }
                )
            }
        }
    ) { innerPadding ->

        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Fixed(2) always lays out two columns whatever the screen width.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Tab 0 shows all tables, tab 1 occupied ones and tab 2 vacant ones; any other
                // index renders an empty grid.
                when (selectedTab) {
                    0 -> {
                        if (searchKeyword.isEmpty()) {
                            // Indexing qrTableItems tells paging which position is being read,
                            // which lets it load further pages as the user scrolls. A null slot
                            // renders nothing, leaving that cell empty.
                            items(qrTableItems.itemCount) { index ->
                                val tableSession = qrTableItems[index]
                                tableSession?.let { item ->
                                    val priceTierId = item.priceTierId.takeIf { isDynamicPricing }
                                    // The status comes from lastPayment and the time from
                                    // latestPayment. A missing paidAt becomes 0L, which getTimeAgo
                                    // turns into null and orEmpty then turns into an empty string.
                                    TableCard(
                                        tableData = item,
                                        prizeTierName = priceTierId.orEmpty(),
                                        paymentStatus = getPaymentStatus(item.lastPayment?.paymentStatus),
                                        paidAt = getTimeAgo(item.latestPayment?.paidAt?.toDate()?.time ?: 0L).orEmpty(),
                                        currency = currency,
                                        isPostPay = true,
                                        onActiveQrClick = onActiveQrClick,
                                        onVacantQrClick = onVacantQrClick
                                    )
                                }
                            }
                        } else {
                            // The match is a case-insensitive substring test, so the keyword "a1"
                            // matches the table numbers "A1" and "A12".
                            val filteredItem = itemSnapshotList.filter { it.tableNumber.contains(searchKeyword, true) }
                            items(filteredItem) { tableSession ->
                                val priceTierId = tableSession.priceTierId.takeIf { isDynamicPricing }
                                tableSession.let { item ->
                                    TableCard(
                                        tableData = item,
                                        prizeTierName = priceTierId.orEmpty(),
                                        paymentStatus = getPaymentStatus(item.lastPayment?.paymentStatus),
                                        paidAt = getTimeAgo(item.latestPayment?.paidAt?.toDate()?.time ?: 0L).orEmpty(),
                                        currency = currency,
                                        isPostPay = true,
                                        onActiveQrClick = onActiveQrClick,
                                        onVacantQrClick = onVacantQrClick
                                    )
                                }
                            }
                        }
                    }

                    1 -> {
                        // Tab 1 keeps non-vacant tables. An empty keyword keeps them all, because
                        // contains("") is always true.
                        val filteredItem = itemSnapshotList
                            .filter { tab -> !tab.isVacant }
                            .filter { tab -> tab.tableNumber.contains(searchKeyword, true) }
                        items(filteredItem) { tableSession ->
                            val priceTierId = tableSession.priceTierId.takeIf { isDynamicPricing }
                            tableSession.let { item ->
                                TableCard(
                                    tableData = item,
                                    prizeTierName = priceTierId.orEmpty(),
                                    paymentStatus = getPaymentStatus(item.lastPayment?.paymentStatus),
                                    paidAt = getTimeAgo(item.latestPayment?.paidAt?.toDate()?.time ?: 0L).orEmpty(),
                                    currency = currency,
                                    isPostPay = true,
                                    onActiveQrClick = onActiveQrClick,
                                    onVacantQrClick = onVacantQrClick
                                )
                            }
                        }
                    }

                    2 -> {
                        // Tab 2 keeps only vacant tables, with the same keyword filter as tab 1.
                        val filteredItem = itemSnapshotList
                            .filter { tab -> tab.isVacant }
                            .filter { tab -> tab.tableNumber.contains(searchKeyword, true) }
                        items(filteredItem) { tableSession ->
                            val priceTierId = tableSession.priceTierId.takeIf { isDynamicPricing }
                            tableSession.let { item ->
                                TableCard(
                                    tableData = item,
                                    prizeTierName = priceTierId.orEmpty(),
                                    paymentStatus = getPaymentStatus(item.lastPayment?.paymentStatus),
                                    paidAt = getTimeAgo(item.latestPayment?.paidAt?.toDate()?.time ?: 0L).orEmpty(),
                                    currency = currency,
                                    isPostPay = true,
                                    onActiveQrClick = onActiveQrClick,
                                    onVacantQrClick = onVacantQrClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun getPaymentStatus(status: PaymentStatus?): String = when (status) {
    PaymentStatus.SUCCESS -> stringResource(R.string.paid)
    PaymentStatus.FAILED -> stringResource(R.string.failed)
    PaymentStatus.REFUNDED -> stringResource(R.string.refunded)
    else -> status?.name.orEmpty()
}

/**
 * Returns a localized relative-time label for a past timestamp, or null when the timestamp is not
 * usable.
 */
@Composable
fun getTimeAgo(timestamp: Long): String? {
    // Normalize if timestamp is in seconds
    val normalizedTimestamp = if (timestamp < 1_000_000_000_000L) {
        // Values below 10^12 are taken as seconds and scaled to milliseconds, so 1_000 becomes
        // 1_000_000; larger values are taken as milliseconds already.
        timestamp * 1000
    } else {
        timestamp
    }

    val now = System.currentTimeMillis()
    // Future times and zero or negative values return null; the 0L passed for a missing payment
    // time ends here.
    if (normalizedTimestamp > now || normalizedTimestamp <= 0) return null

    val diff = now - normalizedTimestamp
    return when {
        // Under one minute the label is "just now"; from one to two minutes it is the
        // single-minute label.
        diff < 60_000L -> stringResource(R.string.just_now)
        diff < 2 * 60_000L -> stringResource(R.string.a_min_ago)
        // Minutes are truncated by integer division: a difference of 2_999_999 ms is 49 minutes
        // and still falls in this branch.
        diff < 50 * 60_000L -> "${diff / 60_000} ${stringResource(R.string.mins_ago)}"
        // From 50 up to 90 minutes the label is rounded to "an hour ago".
        diff < 90 * 60_000L -> stringResource(R.string.an_hour_ago)
        // Hours are truncated: 100 minutes is 6_000_000 / 3_600_000 = 1, so the label shows the
        // number 1 with the plural hours-ago text.
        diff < 24 * 60L * 60_000L -> "${diff / (60L * 60_000L)} ${stringResource(R.string.hours_ago)}"
        // From 24 hours up to 48 hours the label is "yesterday"; beyond that, whole days are
        // truncated, so 75 hours shows 3 days.
        diff < 2 * 24 * 60L * 60_000L -> stringResource(R.string.yesterday)
        else -> "${diff / (24 * 60L * 60_000L)} ${stringResource(R.string.days_ago)}"
    }
}
