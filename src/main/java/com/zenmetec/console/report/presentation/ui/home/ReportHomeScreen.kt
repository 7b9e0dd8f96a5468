package com.zenmetec.console.report.presentation.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.StringConversion
import com.zenmetec.console.report.domain.model.ReportDownloadState
import com.zenmetec.console.report.presentation.ui.viewobjects.DownloadAction
import com.zenmetec.console.report.presentation.ui.viewobjects.InfoData
import com.zenmetec.console.report.presentation.ui.viewobjects.ReportContent
import com.zenmetec.console.report.presentation.ui.viewobjects.TimeRange
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.report.presentation.R
import com.zenmetec.console.weblate.R.string as Strings
import kotlinx.coroutines.launch

/**
 * Report home: a grid of report cards under a fixed header, with bottom sheets for info and for
 * downloading or printing. Callers drive shouldShowSnackbar and reset it through
 * onDownloadSuccessSnackbarShown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportHomeScreen(
    reportContents: List<ReportContent>,
    timeRange: TimeRange,
    downloadState: ReportDownloadState,
    downloadAction: DownloadAction,
    currency: String,
    isLoading: Boolean,
    shouldShowSnackbar: Boolean = false,
    openFilterBottomSheet: () -> Unit,
    onBack: () -> Unit,
    onOrderSourceClick: (ReportContent.OrderSourceItem) -> Unit,
    onOrderTypeClick: (ReportContent.OrderTypeItem) -> Unit,
    onPaymentMethodClick: (ReportContent.PaymentMethodItem) -> Unit,
    onTotalSalesClick: () -> Unit,
    onManualPaymentClick: () -> Unit,
    onUncollectedPaymentClick: () -> Unit,
    onClickDownloadReportPdf: () -> Unit,
    onClickPrintPdf: () -> Unit = {},
    onDownloadSuccessSnackbarShown: () -> Unit = {},
    onPressOpenPdf: () -> Unit = {}
) {
    // skipPartiallyExpanded makes each sheet move straight between hidden and fully expanded.
    val infoSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val downloadReportSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // stringResource can only be called during composition, not inside the LaunchedEffect. The
    // message and action label are resolved here and captured by the effect.
    val downloadSuccessSnackbarMessage = stringResource(Strings.download_pdf_successfully)
    val openActionLabel = stringResource(Strings.open)
    // remember keeps a single host across recompositions, so a snackbar being shown is not lost
    // when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    var currentlyShownInfo by remember { mutableStateOf<InfoData?>(null) }
    // Track if we initiated print so we only auto-dismiss for that flow
    val isPrintingRequested = remember { mutableStateOf(false) }

    // The handler is disabled, so system back is not intercepted here. Inside this screen, onBack
    // is passed only to headerContent.
    BackHandler(enabled = false) {
        onBack()
    }
    // Keyed on shouldShowSnackbar, so the effect restarts on every flip. The false branch also
    // reports the snackbar as shown, including on first composition. If the flag turns false while
    // the snackbar is up, this coroutine is cancelled, which dismisses the snackbar.
    LaunchedEffect(shouldShowSnackbar) {
        if (shouldShowSnackbar) {
            // hide() suspends until the sheet has finished animating away, so the snackbar only
            // appears once the download sheet is gone.
            downloadReportSheetState.hide()

            // With an Indefinite duration, showSnackbar suspends until the user taps Open or the
            // close icon. onDownloadSuccessSnackbarShown therefore runs only after the user has
            // answered.
            val result = snackbarHostState.showSnackbar(
                message = downloadSuccessSnackbarMessage,
                actionLabel = openActionLabel,
                duration = SnackbarDuration.Indefinite,
                withDismissAction = true
            )
            when (result) {
                SnackbarResult.ActionPerformed -> onPressOpenPdf()
                SnackbarResult.Dismissed -> {}
            }
            onDownloadSuccessSnackbarShown()
        } else {
            onDownloadSuccessSnackbarShown()
        }
    }

    // When a requested print has finished downloading, clear the printing flag
    // and collapse the download sheet.
    LaunchedEffect(downloadState) {
        // Only a Completed state reached after a print request closes the sheet. A plain download
        // completion leaves the sheet for the snackbar flow to hide. Because the effect is keyed
        // on downloadState, an equal state arriving again does not restart it.
        when (downloadState) {
            is ReportDownloadState.Completed -> {
                // The flag is kept with remember, not rememberSaveable, so it resets to false if
                // the screen is recreated.
                if (isPrintingRequested.value) {
                    // only dismiss if print was requested
                    isPrintingRequested.value = false
                    downloadReportSheetState.hide()
                }
            }

            else -> {}
        }
    }

    // Children of the Box stack in order: the grid, then the loading indicator, then the header
    // card on top. The grid's 64.dp top content padding matches the header's 64.dp height, so the
    // first row starts below the header.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Grand total and order-count cards share the total-sales callback, so all three lead
            // to the same destination.
            GridView(
                items = reportContents,
                currency = currency,
                openFilterBottomSheet = openFilterBottomSheet,
                onTotalSalesClick = onTotalSalesClick,
                onGrandTotalClick = onTotalSalesClick,
                onOrderClick = onTotalSalesClick,
                onOrderSourceClick = onOrderSourceClick,
                onPaymentMethodClick = onPaymentMethodClick,
                onOrderTypeClick = onOrderTypeClick,
                onManualPaymentClick = onManualPaymentClick,
                onUncollectedPaymentClick = onUncollectedPaymentClick,
                onInfoClick = { infoData ->
                    currentlyShownInfo = infoData
                    scope.launch { infoSheetState.show() }
                },
                onDownloadButtonClicked = {
                    scope.launch { downloadReportSheetState.show() }
                },
            )

            if (isLoading) {
                // Drawn over the centre of the grid while loading; the grid stays composed
                // underneath.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorPrimary60
                )
            }
            // The height must stay equal to the grid's top contentPadding, or the first grid row
            // is hidden under, or gapped from, this header.
            Card(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(0.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 24.dp),
            ) {
                headerContent(onBack = onBack)
            }

            // currentlyShownInfo is always set before show() is launched, so the !! holds whenever
            // the sheet is visible. onDismiss leaves the value in place, and the next info tap
            // overwrites it.
            if (infoSheetState.isVisible) {
                InfoBottomSheet(
                    title = stringResource(currentlyShownInfo!!.title),
                    description = stringResource(currentlyShownInfo!!.description),
                    bottomPadding = WindowInsets(bottom = 48.dp),
                    onDismiss = {
                        scope.launch { infoSheetState.hide() }
                    },
                    onGotIt = {
                        scope.launch {
                            // The hide must finish before the info is cleared. Clearing first
                            // would recompose this block with a null value while the sheet is
                            // still visible, and the !! above would throw.
                            infoSheetState.hide()
                            currentlyShownInfo = null
                        }
                    }
                )
            }

            // The sheet is composed only while visible, so its content is rebuilt each time it
            // opens and sees the current timeRange and downloadState.
            if (downloadReportSheetState.isVisible) {
                DownloadReportBottomSheet(
                    datePreview = TimeRange.toDatePreview(timeRange),
                    downloadState = downloadState,
                    downloadAction = downloadAction,
                    onClickDownloadReportPdf = {
                        onClickDownloadReportPdf()
                    },
                    onClickPrintPdf = {
                        // mark that printing was requested so LaunchedEffect will auto-dismiss
                        isPrintingRequested.value = true
                        onClickPrintPdf()
                    },
                    onDismiss = {
                        scope.launch {
                            // Dismissing here does not reset isPrintingRequested. If a print was
                            // requested, a later Completed state still runs the hide in the effect
                            // above.
                            downloadReportSheetState.hide()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Renders each ReportContent entry as its card. Info taps are turned into InfoData with the string
 * resources for that entry.
 */
@Composable
fun GridView(
    items: List<ReportContent>,
    currency: String,
    openFilterBottomSheet: () -> Unit,
    onTotalSalesClick: () -> Unit,
    onGrandTotalClick: () -> Unit,
    onOrderClick: () -> Unit,
    onOrderSourceClick: (ReportContent.OrderSourceItem) -> Unit,
    onPaymentMethodClick: (ReportContent.PaymentMethodItem) -> Unit,
    onOrderTypeClick: (ReportContent.OrderTypeItem) -> Unit,
    onManualPaymentClick: () -> Unit,
    onUncollectedPaymentClick: () -> Unit,
    onInfoClick: (InfoData) -> Unit,
    onDownloadButtonClicked: () -> Unit = {}
) {
    // Two fixed columns; the 64.dp top padding leaves room for the header card drawn over the
    // grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(start = 14.dp, end = 14.dp, top = 64.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Spans come from getItemSpan. Adding a new ReportContent type means deciding its width
        // there as well as adding a branch below.
        items(
            items = items,
            span = { item: ReportContent -> getItemSpan(item) }
        ) { item: ReportContent ->
            when (item) {
                is ReportContent.TotalSales -> {
                    // The total-sales value is formatted with the same currency as the other
                    // currency cards.
                    TotalSalesBlock(
                        totalSales = StringConversion.toCurrencyFormat(
                            item.value,
                            currency
                        ),
                        onCardClick = onTotalSalesClick,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = null,
                                    title = Strings.total_sales,
                                    description = Strings.total_sales_info
                                )
                            )
                        }
                    )
                }

                is ReportContent.Header -> {
                    ReportDateAndFilterBlock(
                        onHeaderClick = openFilterBottomSheet,
                        dateText = TimeRange.toDatePreview(item.value)
                    )
                }

                is ReportContent.GrandTotal -> {
                    ReportDataCard(
                        title = stringResource(Strings.grand_total),
                        total = item.total,
                        count = item.count,
                        isCurrency = true,
                        currency = currency,
                        onCardClick = onGrandTotalClick,
                        icon = R.drawable.ic_cash,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = R.drawable.ic_small_pie_chart_icon,
                                    title = Strings.grand_total_sales,
                                    description = Strings.grand_total_sales_info
                                )
                            )
                        }
                    )
                }

                is ReportContent.DiscountTotal -> {
                    ReportDataCard(
                        title = stringResource(Strings.discount_total_title),
                        total = item.total,
                        count = item.count,
                        isCurrency = true,
                        currency = currency,
                        hasMoreDetails = false,
                        icon = R.drawable.ic_combine_shape,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = null,
                                    title = Strings.discount_total_title,
                                    description = Strings.discount_info
                                )
                            )
                        }
                    )
                }

                is ReportContent.Total -> {
                    ReportDataCard(
                        title = stringResource(Strings.total_orders),
                        total = item.total,
                        count = item.count,
                        isCurrency = false,
                        currency = currency,
                        hasMoreDetails = false,
                        icon = R.drawable.ic_table_note,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = null,
                                    title = Strings.total_orders,
                                    description = Strings.total_orders_info
                                )
                            )
                        },
                        onCardClick = onOrderClick
                    )
                }

                is ReportContent.Completed -> {
                    ReportDataCard(
                        title = stringResource(Strings.completed_order_title),
                        total = item.total,
                        count = item.count,
                        isCurrency = false,
                        currency = currency,
                        hasMoreDetails = false,
                        icon = R.drawable.ic_tick_circle,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = null,
                                    title = Strings.completed_orders,
                                    description = Strings.completed_orders_info
                                )
                            )
                        },
                        onCardClick = onOrderClick
                    )
                }

                is ReportContent.Cancelled -> {
                    ReportDataCard(
                        title = stringResource(Strings.cancelled_order_title),
                        total = item.total,
                        count = item.count,
                        isCurrency = false,
                        currency = currency,
                        hasMoreDetails = false,
                        icon = R.drawable.ic_close_circle,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = null,
                                    title = Strings.cancelled_orders,
                                    description = Strings.cancelled_orders_info
                                )
                            )
                        },
                        onCardClick = onOrderClick
                    )
                }

                is ReportContent.Voided -> {
                    ReportDataCard(
                        title = stringResource(Strings.voided_order_title),
                        total = item.total,
                        count = item.count,
                        isCurrency = false,
                        currency = currency,
                        hasMoreDetails = false,
                        icon = R.drawable.ic_close_note,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = null,
                                    title = Strings.voided_orders,
                                    description = Strings.voided_orders_info
                                )
                            )
                        },
                        onCardClick = onOrderClick
                    )
                }

                is ReportContent.ManualPayment -> {
                    ReportDataCard(
                        title = stringResource(Strings.manual_payment),
                        total = item.total,
                        count = item.count,
                        isCurrency = true,
                        currency = currency,
                        hasMoreDetails = false,
                        icon = R.drawable.ic_cash,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = R.drawable.ic_cash,
                                    title = Strings.manual_payment,
                                    description = Strings.manual_payment_info
                                )
                            )
                        },
                        onCardClick = onManualPaymentClick
                    )
                }

                is ReportContent.UncollectedPayment -> {
                    ReportDataCard(
                        title = stringResource(Strings.uncollected_payment),
                        total = item.total,
                        count = item.count,
                        isCurrency = true,
                        currency = currency,
                        hasMoreDetails = false,
                        icon = R.drawable.ic_uncollected_payment,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = R.drawable.ic_uncollected_payment,
                                    title = Strings.uncollected_payment,
                                    description = Strings.uncollected_payment_info
                                )
                            )
                        },
                        onCardClick = onUncollectedPaymentClick
                    )
                }

                //following section are the summary card
                is ReportContent.DownloadReport -> {
                    // Tapping the card only opens the download sheet; downloading and printing
                    // start from the sheet's own buttons.
                    DownloadReportCard(onCardClick = onDownloadButtonClicked)
                }

                is ReportContent.OrderTypeSummaryBlock -> {
                    TitleAndDescription(
                        title = stringResource(Strings.order_type_summary_title),
                        description = stringResource(Strings.order_type_summary_description)
                    )
                }

                is ReportContent.OrderTypeItem -> {
                    ReportDataCard(
                        title = item.value.name,
                        total = item.value.total,
                        count = item.value.count,
                        isCurrency = true,
                        currency = currency,
                        icon = null,
                        hasMoreDetails = false,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = R.drawable.ic_small_pie_chart_icon,
                                    title = item.value.name,
                                    description = item.value.infoDescription
                                )
                            )
                        },
                        onCardClick = {
                            onOrderTypeClick.invoke(
                                item
                            )
                        }
                    )
                }

                is ReportContent.OrderSourceSummaryBlock -> {
                    TitleAndDescription(
                        title = stringResource(Strings.order_source_summary_title),
                        description = stringResource(Strings.order_source_summary_description)
                    )
                }

                is ReportContent.OrderSourceItem -> {
                    ReportDataCard(
                        title = item.value.name,
                        total = item.value.total,
                        count = item.value.count,
                        isCurrency = true,
                        currency = currency,
                        icon = null,
                        hasMoreDetails = false,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = R.drawable.ic_small_pie_chart_icon,
                                    title = item.value.name,
                                    description = item.value.infoDescription
                                )
                            )
                        },
                        onCardClick = {
                            onOrderSourceClick.invoke(item)
                        }
                    )
                }

                is ReportContent.PaymentMethodSummaryBlock -> {
                    TitleAndDescription(
                        title = stringResource(Strings.payment_method_summary_title),
                        description = stringResource(Strings.payment_method_summary_description)
                    )
                }

                is ReportContent.PaymentMethodItem -> {
                    ReportDataCard(
                        title = item.value.name,
                        total = item.value.total,
                        count = item.value.count,
                        isCurrency = true,
                        currency = currency,
                        icon = null,
                        hasMoreDetails = false,
                        hasInfo = true,
                        onInfoClick = {
                            onInfoClick.invoke(
                                InfoData(
                                    icon = R.drawable.ic_small_pie_chart_icon,
                                    title = item.value.name,
                                    description = item.value.infoDescription
                                )
                            )
                        },
                        onCardClick = {
                            onPaymentMethodClick.invoke(item)
                        }
                    )
                }

            }
        }
    }
}

/**
 * Chooses each entry's width in the two-column grid. The listed types take one column, so two sit
 * side by side. Every other type spans both columns, as a full-width row.
 */
private fun getItemSpan(it: ReportContent): GridItemSpan {
    return when (it) {
        is ReportContent.Item,
        is ReportContent.OrderTypeItem,
        is ReportContent.OrderSourceItem,
        is ReportContent.PaymentMethodItem -> GridItemSpan(1)

        else -> GridItemSpan(2)
    }
}

/**
 * The default texts are fixed, unlocalised strings. Every call in this file passes localised title
 * and description.
 */
@Composable
fun TitleAndDescription(
    title: String = "Order Type Summary",
    description: String = "Total orders summary based on order type."
) {
    Column(
        modifier = Modifier.padding(start = 2.dp, end = 2.dp, top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
            style = MaterialTheme.typography.rubik,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = description,
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            color = colorNeutral60,
            style = MaterialTheme.typography.rubik,
        )
    }
}


@Composable
fun ReportDateAndFilterBlock(
    modifier: Modifier = Modifier,
    onHeaderClick: () -> Unit = {},
    dateText: String
) {
    // Padding comes after clip, so it acts as spacing around the card surface rather than inside
    // it.
    Card(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(8.dp))
            .padding(start = 2.dp, end = 2.dp, top = 16.dp, bottom = 8.dp)
            .wrapContentHeight(Alignment.Top),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // clickable is applied before padding, so the whole row, padding included, is the touch
        // target.
        Row(
            modifier = Modifier
                .clickable { onHeaderClick.invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.calender),
                contentDescription = "calendar_logo",
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = dateText,
                fontWeight = FontWeight.W500,
                fontSize = 14.sp,
                style = MaterialTheme.typography.rubik,
            )
            // The weighted spacer pushes the filter icon to the far end, so the whole row, not
            // only the icon, opens the filter sheet.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_filter_icon),
                contentDescription = "Filter logo",
            )
        }
    }
}

/**
 * Full-width total-sales card. The card and its info icon report taps separately.
 */
@Composable
fun TotalSalesBlock(
    onCardClick: () -> Unit,
    onInfoClick: () -> Unit,
    totalSales: String,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(8.dp))
            .padding(start = 2.dp, end = 2.dp, top = 8.dp, bottom = 8.dp)
            .wrapContentHeight(Alignment.Top),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // Same order as the header row: the padded area is tappable too. The info icon has its own
        // clickable that handles its taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCardClick() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Strings.total_sales),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(UiR.drawable.ic_info_icon),
                        contentDescription = "Sales info",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .clickable { onInfoClick.invoke() }
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = totalSales,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.rubik,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Strings.see_all_transactions),
                        color = colorPrimary60,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_right_arrow),
                        contentDescription = "Arrow right",
                        modifier = Modifier
                            .width(12.dp)
                            .height(12.dp),
                    )
                }
            }
            // The weighted spacer pushes the decorative image to the end of the row whatever the
            // width of the text column.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_dots_print),
                contentDescription = "Sales tag logo",
                modifier = Modifier
                    .width(104.dp)
                    .height(74.dp)
            )
        }
    }
}

/**
 * A summary card: optional icon, title with optional info button, the total, an optional count,
 * and a "more details" footer. The footer is visible and the card tappable only when
 * hasMoreDetails is true.
 */
@Composable
fun ReportDataCard(
    title: String,
    total: Double,
    count: Int,
    icon: Int? = null,
    isCurrency: Boolean,
    currency: String,
    hasInfo: Boolean = false,
    onInfoClick: () -> Unit = {},
    hasMoreDetails: Boolean = true,
    onCardClick: () -> Unit = {}
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(8.dp))
            .padding(start = 2.dp, end = 2.dp, top = 4.dp, bottom = 4.dp)
            .wrapContentHeight(Alignment.Top),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // onCardClick fires only when hasMoreDetails is true. Callers that pass false together
        // with a click handler get no response to taps.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable(enabled = hasMoreDetails) { onCardClick.invoke() },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // A null icon or -1 means no image. In both cases the 8.dp spacer below is still
                // added.
                icon?.let {
                    if (it != -1) {
                        Box(
                            modifier = Modifier.size(
                                width = 56.dp,
                                height = 26.dp
                            )
                        ) {
                            Image(
                                painter = painterResource(it),
                                contentDescription = "Card Image",
                                modifier = Modifier.align(Alignment.CenterStart),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // minLines = 2 keeps a one-line title as tall as a two-line one, so paired
                    // cards stay the same height.
                    Text(
                        text = title,
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        modifier = Modifier.weight(1f),
                        minLines = 2,
                        style = MaterialTheme.typography.rubik,
                    )
                    if (hasInfo) {
                        Image(
                            painter = painterResource(UiR.drawable.ic_info_icon),
                            contentDescription = "More info...",
                            modifier = Modifier
                                .width(16.dp)
                                .height(16.dp)
                                .clickable { onInfoClick.invoke() }
                        )
                    }
                }
                // Non-currency totals are truncated toward zero, e.g. 12.9 gives "12". Currency
                // totals are formatted by StringConversion with the given currency.
                val countText: String = if (isCurrency) {
                    StringConversion.toCurrencyFormat(total, currency)
                } else {
                    total.toInt().toString()
                }
                // Two minimum lines again keep the value block equal in height across paired
                // cards.
                Text(
                    text = countText,
                    fontWeight = FontWeight.W700,
                    fontSize = 16.sp,
                    minLines = 2,
                    style = MaterialTheme.typography.rubik,
                )
                // The count line is shown only for positive counts; zero or negative counts remove
                // it and its spacer.
                if (count > 0) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = count.toString(),
                        color = colorNeutral50,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        style = MaterialTheme.typography.rubik,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The details footer keeps its space but is hidden when there are no more details
            Column(modifier = Modifier.alpha(if (hasMoreDetails) 1f else 0f)) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorNeutral20
                )
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 4.dp, top = 4.dp,
                        bottom = 4.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(Strings.more_details),
                        color = colorNeutral60,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_forward),
                        contentDescription = "More details indicator",
                        modifier = Modifier
                            .width(10.dp)
                            .height(10.dp)
                    )
                }
            }
        }
    }
}

/**
 * Full-width card whose tap is forwarded unchanged to onCardClick.
 */
@Composable
fun DownloadReportCard(
    onCardClick: () -> Unit = {},
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(8.dp))
            .padding(start = 4.dp, end = 4.dp, top = 16.dp, bottom = 8.dp)
            .wrapContentHeight(Alignment.Top),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable { onCardClick.invoke() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_receipt_icon),
                contentDescription = "Receipt logo",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(Strings.print_download_report),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    style = MaterialTheme.typography.rubik,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(Strings.support_report_extensions),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = "download PDF",
            )
        }
    }
}
