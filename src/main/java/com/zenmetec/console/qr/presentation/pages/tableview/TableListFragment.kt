/*
 * Hosts the QR table screen in a ComposeView backed by two view models: TableListViewModel, scoped
 * to this fragment, and PostPayViewModel, shared with the activity. onViewCreated subscribes to
 * payment notifications, which are spoken, shown in a snackbar and passed on as a refresh flag.
 * TableListScreen collects the view model's flows as Compose state and runs effects keyed on them.
 * Loading starts the config and printer loads, Ready loads tables, a virtual-kitchen config opens
 * the outlet selector, and a chosen outlet reloads tables. Table taps open sheets whose success
 * callbacks call loadTablesPostPay again.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.android.material.snackbar.Snackbar
import com.zenmetec.android.ui.base.SuccessToast
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.utils.TTSHelper
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.qr.domain.model.AppConfig
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrTableNumberBottomSheet
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel
import com.zenmetec.console.qr.presentation.pages.tableview.component.TableCard
import com.zenmetec.console.qr.presentation.pages.tableview.screen.getPaymentStatus
import com.zenmetec.console.qr.presentation.pages.tableview.screen.getTimeAgo
import com.zenmetec.console.qr.presentation.pages.viewobject.QrPrintData
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Compose table view of the QR tab: tables in three pages (all, allocated, vacant), a search
 * field, links to the QR list and the QR history, pull to refresh, and snackbars for errors.
 * The screen's steps live in the split-out classes of this package (OnViewCreated*Effect,
 * TableListPageContent, GridWithTwoRowsContent, StartSearchMode, Open*Action, ...); this class
 * holds their shared state.
 */
@OptIn(ExperimentalPagerApi::class)
@AndroidEntryPoint
class TableListFragment : Hilt_TableListFragment() {

    /**
     * viewModels() ties this view model to the fragment and builds it with the factory from
     * Hilt_TableListFragment. It is internal so the effect and action classes of this package,
     * such as OnViewCreatedStateEffect, can drive it.
     */
    internal val viewModel: TableListViewModel by viewModels()
    /**
     * activityViewModels() returns the instance held by the host activity, so any other fragment
     * of that activity asking the same way gets the same object.
     */
    internal val viewModelPostpay: PostPayViewModel by activityViewModels()
    /**
     * Assigned only in setupTTSHelper, first from onViewCreated, so every reader either runs after
     * that or checks isInitialized first.
     */
    private lateinit var ttsHelper: TTSHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // requireContext() returns the Hilt-wrapped context from the parent class, so the
        // ComposeView and its composition reach the fragment's component. The inflater and
        // container are not used.
        setContent { TableListScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before the payment subscription, so the callback's read of ttsHelper never meets
        // an unassigned lateinit.
        setupTTSHelper()
        // A payment made at a table's QR: spoken, announced in a snackbar, and the tables reloaded
        viewModel.startObservingPaymentNotification { message, refresh ->
            // Speak only when text-to-speech is ready, otherwise set it up again
            if (ttsHelper.initializationStatus == TTSHelper.Companion.InitializationStatus.Success) ttsHelper.speak(message)
            else setupTTSHelper()
            // getView() is null once the view is gone; the snackbar is then skipped, but the
            // refresh flag below is still passed on.
            getView()?.let { Snackbar.make(it, viewModel.getSpannedPaymentNotification(message), Snackbar.LENGTH_LONG).show() }
            viewModel.isRefresh(refresh)
        }
    }

    private fun setupTTSHelper() {
        // The old helper is destroyed before it is replaced, so a retry from the payment callback
        // does not drop a helper without releasing it. requireContext needs the fragment attached.
        if (this::ttsHelper.isInitialized) ttsHelper.destroy()
        ttsHelper = TTSHelper()
        ttsHelper.initializeTextToSpeech(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is created in onViewCreated, which may not have run before destruction.
        if (this::ttsHelper.isInitialized) ttsHelper.destroy()
    }

    @Composable
    private fun TableListScreen() {
        val uiState = viewModel.uiState.collectAsState()
        // Remembered only in this composition, it starts false and is set to true by
        // OnViewCreatedStateEffect for a virtual-kitchen config. It enables the title click, the
        // outlet title text and the selector effect.
        val isVKEnable = remember { mutableStateOf(false) }
        val outletName = viewModel.outletNamed.collectAsState()
        // Starts empty, and SetSelectedOutlet writes the outlet chosen in the selector. The change
        // only acts as a trigger: the reload below does not receive the value.
        val selectedOutlet = remember { mutableStateOf("") }
        val errorMessage = viewModel.errorMessage.collectAsState()
        val isRefreshing = viewModel.isRefreshing.collectAsState()
        val searchKeyword = viewModel.searchKeyword.collectAsState()
        val snackbarHostState = remember { SnackbarHostState() }
        // Toggled on by StartSearchMode. While it is true, the search field replaces the tab row
        // and the pager stays below it.
        val isSearchEnable = remember { mutableStateOf(false) }
        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()
        // A pull logs the action, sets the view model's refreshing flag and reloads. The indicator
        // follows isRefreshing as collected back from the view model, not a local flag.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing.value,
            onRefresh = {
                viewModel.logActionRefresh("pull")
                viewModel.isRefresh(true)
                viewModel.loadTablesPostPay()
            }
        )
        // The order fixes the page indices QrTableGrid filters on: 0 all, 1 allocated, 2 vacant.
        // The list size, 3, is also the pager's page count.
        val tabs = listOf(
            stringResource(R.string.table_tab_all_label),
            stringResource(R.string.table_tab_allocated_label),
            stringResource(R.string.table_tab_vacant_label)
        )

        // Keyed on the state value, so it reruns on each distinct state. A Loading to Ready change
        // runs it twice: first it starts the loads, then it sets post-pay and loads tables. A
        // later Ready with a new config loads the tables again.
        LaunchedEffect(uiState.value) {
            OnViewCreatedStateEffect(this@TableListFragment, uiState, isVKEnable).execute()
        }
        // Reruns when either key changes. With virtual kitchen on and an empty outlet name, the
        // selector opens. When the name then arrives non-empty, the rerun opens nothing, and a
        // rerun while a selector is up is stopped by its tag check.
        LaunchedEffect(isVKEnable.value, outletName.value) {
            if (isVKEnable.value) {
                OnViewCreatedOutletSelectorEffect(this@TableListFragment, outletName, selectedOutlet).execute()
            }
        }
        // The first run, with the empty starting value, loads nothing. Choosing the outlet that is
        // already selected leaves the key equal, so it does not reload.
        LaunchedEffect(selectedOutlet.value) {
            if (selectedOutlet.value.isNotEmpty()) viewModel.loadTablesPostPay()
        }
        // Runs again only when the error value changes, so an equal message in a row is not handed
        // on a second time.
        LaunchedEffect(errorMessage.value) {
            onViewCreatedErrorEffect(snackbarHostState, this@TableListFragment, errorMessage)
        }
        // Keyed on viewModel, which stays the same for this fragment, so the effect is set up once
        // per composition and its disposal runs when the composition leaves.
        DisposableEffect(viewModel, effect = onViewCreatedDisposeEffect(this@TableListFragment))

        // snackbarHostState is the same remembered instance given to the error effect, so its
        // messages appear in this host.
        Scaffold(
            topBar = `ComposableSingletons$TableListFragmentKt`.lambda_1,
            snackbarHost = { TableListSnackbarHost(snackbarHostState).invoke() }
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(colorNeutral10)
                    .pullRefresh(pullRefreshState)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the outlet name only when virtual kitchen is on and a name is known,
                    // otherwise the all-tables label. For example, virtual kitchen on with an
                    // empty name shows the label yet stays clickable, opening the selector that
                    // writes selectedOutlet.
                    Text(
                        text = if (isVKEnable.value && outletName.value.isNotEmpty()) outletName.value
                        else stringResource(R.string.table_tab_all_label),
                        modifier = Modifier
                            .weight(1f)
                            .clickable(enabled = isVKEnable.value) {
                                showOutletSelectorBottomSheet(SetSelectedOutlet(selectedOutlet))
                            },
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W700,
                        color = colorNeutral80,
                        style = MaterialTheme.typography.rubik
                    )
                    ToolbarAction(
                        icon = com.zenmetec.console.qr.presentation.R.drawable.ic_search,
                        onClick = StartSearchMode(this@TableListFragment, pagerState, isSearchEnable)
                    )
                    ToolbarAction(
                        icon = com.zenmetec.console.qr.presentation.R.drawable.active_box_icon,
                        onClick = OpenQrListAction(this@TableListFragment)
                    )
                    ToolbarAction(
                        icon = com.zenmetec.console.qr.presentation.R.drawable.ic_history,
                        onClick = OpenHistoryQrListAction(this@TableListFragment)
                    )
                }
                // The field shows the view model's searchKeyword and passes each edit to
                // SearchTableReference, so the text lives in the view model rather than in this
                // composition.
                if (isSearchEnable.value) {
                    OutlinedTextField(
                        value = searchKeyword.value,
                        onValueChange = SearchTableReference(viewModel),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        singleLine = true
                    )
                } else {
                    // selectedTabIndex follows the pager's current page, so a swipe moves the
                    // highlighted tab too.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        containerColor = colorNeutral10,
                        indicator = `ComposableSingletons$TableListFragmentKt`.lambda_4,
                        divider = `ComposableSingletons$TableListFragmentKt`.lambda_5
                    ) {
                        HorizontalTabsContent(items = tabs, pagerState = pagerState, scope = scope)
                    }
                }
                // Each page index is handed to TableListPageContent together with the shared
                // pull-refresh state and refreshing flag.
                HorizontalPager(
                    count = tabs.size,
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.Top
                ) { page ->
                    TableListPageContent(this@TableListFragment, pullRefreshState, isRefreshing)
                        .invoke(this, page)
                }
            }
        }
    }

    @Composable
    private fun ToolbarAction(icon: Int, onClick: () -> Unit) {
        // A fixed 24dp icon with 16dp of start space. The content description is null, so screen
        // readers get no label for these buttons.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
                .clickable(onClick = onClick)
        )
    }

    /**
     * Shown when a page has no tables; it scrolls, so that a pull on it reaches the pull-to-refresh.
     */
    @Composable
    fun EmptyQrList() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(com.zenmetec.console.qr.presentation.R.drawable.ic_empty_qr),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // getString is the fragment's own, so it needs the fragment attached, unlike
            // stringResource in TableListScreen.
            Text(
                text = getString(R.string.qr_order_empty_title),
                color = colorNeutral60,
                fontSize = 14.sp,
                style = MaterialTheme.typography.rubik
            )
        }
    }

    /**
     * Paged post-pay tables. Page 1 keeps the allocated tables and page 2 the vacant ones; page 0
     * shows every table. A slot whose page is still loading draws nothing.
     */
    @Composable
    fun QrTableGrid(
        items: LazyPagingItems<QrTableData>,
        page: Int,
        currency: String,
        onViewQr: (QrTableData) -> Unit,
        onPrintQr: (QrTableData) -> Unit
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // itemCount covers both loaded slots and slots not yet loaded. Indexing items asks
            // paging to load around that index and returns null for a slot still loading.
            items(items.itemCount) { index ->
                items[index]?.let { tableData ->
                    val shown = when (page) {
                        0 -> true
                        1 -> !tableData.isVacant
                        else -> tableData.isVacant
                    }
                    if (shown) {
                        // Examples: on page 1 a table with isVacant false is drawn and a vacant
                        // one is not. prizeTierName is the tier id only for a Dynamic or PostPay
                        // config. A table with no payment or date passes 0L to getTimeAgo, and a
                        // null result becomes an empty string.
                        TableCard(
                            tableData = tableData,
                            prizeTierName = if (isDynamic(viewModel.config.value)) tableData.priceTierId.orEmpty() else "",
                            paymentStatus = getPaymentStatus(tableData.lastPayment?.paymentStatus),
                            paidAt = getTimeAgo(tableData.latestPayment?.paidAt?.toDate()?.time ?: 0L).orEmpty(),
                            currency = currency,
                            isPostPay = true,
                            onActiveQrClick = onViewQr,
                            onVacantQrClick = onPrintQr,
                            onQrExpired = { viewModel.onQrExpired() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Tables of one page, two per row (GridWithTwoRowsContent).
     */
    @Composable
    fun GridWithTwoRows(
        data: List<QrTableData>,
        currency: String?,
        isPostPay: Boolean?,
        merchantKey: String?
    ) {
        // GridWithTwoRowsContent receives this fragment and the nullable values unchanged and
        // builds the grid's items.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = GridWithTwoRowsContent(data, this, isPostPay, currency, merchantKey)
        )
    }

    /**
     * Allocated table: post-pay shows its bill sheet; other QR types list the table's QRs.
     */
    fun openActiveQrListOnTable(tableId: QrTableData, currency: String?, merchantKey: String?) {
        // Only a config whose isPostPay is exactly true takes the post-pay path; a null config or
        // false opens the table's QR list instead.
        if (viewModel.config.value?.isPostPay == true) {
            // fetchQR on the activity-scoped model, given the table number, runs before the sheet
            // is shown.
            viewModelPostpay.fetchQR(tableId.tableNumber)
            OrdersDetailsPostFragment.newInstance(tableId, currency.orEmpty()).apply {
                // Deleting a QR or completing a payment on the sheet reloads the table list; the
                // payment callback's arguments are ignored.
                onQrDeleted = { this@TableListFragment.viewModel.loadTablesPostPay() }
                onPaymentSuccess = { _, _ -> this@TableListFragment.viewModel.loadTablesPostPay() }
            }.show(childFragmentManager, "orders details")
        } else {
            // A null merchant key or currency becomes an empty string. A new QR goes through
            // handleNewCreatedQr with isReprint false, and a deleted one reloads the tables.
            QrListOnTableBottomSheet.newInstance(
                merchantKey = merchantKey.orEmpty(),
                tableNumber = tableId.tableNumber,
                payment = tableId.latestPayment,
                currency = currency.orEmpty(),
                pax = tableId.pax
            ).apply {
                onCreateQrSuccess = this@TableListFragment::handleNewCreatedQr
                onDeleteQrSuccess = { this@TableListFragment.viewModel.loadTablesPostPay() }
                onPrintQr = { this@TableListFragment.printTableQr(this@TableListFragment.viewModel, it) }
            }.show(childFragmentManager, "table qr list")
        }
    }

    /**
     * A QR created on a table's sheet is printed and the tables reloaded, as on the older table page
     * (ContentTableFragment); label printing, or no QR printer, stops it.
     */
    fun handleNewCreatedQr(data: QrData, isReprint: Boolean = false) {
        // The checks run in order. Label printing comes first: only true blocks, and null counts
        // as inactive. The printer comes next, where a null qrPrinter counts as NONE. For example,
        // label printing off and qrPrinter null shows the printer-not-found sheet, resets the view
        // model and skips both the print and the reload.
        if (viewModel.isLabelPrintingActive.value == true) {
            // This sheet goes to parentFragmentManager, while every other sheet of this class uses
            // childFragmentManager.
            LabelPrintingBottomSheet().show(parentFragmentManager, "label_printing_prevention")
        } else if ((viewModel.qrPrinter.value ?: PrinterType.NONE) == PrinterType.NONE) {
            showQrPrinterNotFoundBottomSheet()
            viewModel.reset()
        } else {
            SuccessToast(requireContext(), getString(R.string.create_qr_table_success_message, data.tableNo)).show()
            // The web URL holds a "{token}" placeholder, filled with the QR's token.
            printTableQr(viewModel, QrPrintData(data.smartWebUrl.replace("{token}", data.token), data.tableNo, data.pax.toString(), data.expirationTime, data.token, isReprint))
            // Only the print path reloads; the two blocking branches leave the table list as it
            // was.
            viewModel.loadTablesPostPay()
        }
    }

    /**
     * Vacant table: opens the create-QR sheet for it; a created QR is printed and the tables reloaded.
     */
    fun openCreateQrBottomSheet(tableData: QrTableData, currency: String?) {
        // The config may be null here and is passed as is; a created QR goes to handleNewCreatedQr
        // with isReprint false.
        CreateQrTableNumberBottomSheet
            .newInstance(tableData.tableNumber, tableData.latestPayment, currency.orEmpty(), viewModel.config.value)
            .apply { onCreateSuccess = { handleNewCreatedQr(it) } }
            .show(childFragmentManager, "Create Table QR")
    }

    /**
     * The tag check keeps a second selector from stacking while one is shown.
     */
    fun showOutletSelectorBottomSheet(onOutletSelected: (String) -> Unit) {
        val tag = "outlet-selector"
        // The sheet is added to childFragmentManager, so the lookup only sees selectors of this
        // fragment.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            OutletSelectorSheet(getString(R.string.menus_label_select_merchant), onOutletSelected)
                .show(childFragmentManager, tag)
        }
    }

    /**
     * Navigates only when the current destination defines the action, so a fast double tap does
     * not throw.
     */
    fun safeNavigate(navigator: NavController, directions: NavDirections) {
        // A null current destination also counts as a missing action. In that case nothing
        // navigates and the action id is logged under the NavigationError tag.
        val action = navigator.currentDestination?.getAction(directions.actionId)
        if (action != null) {
            navigator.navigate(directions)
        } else {
            Timber.tag("NavigationError").e("Navigation action not found: ${directions.actionId}")
        }
    }

    /**
     * A null config or qrType counts as not dynamic.
     */
    fun isDynamic(config: AppConfig?): Boolean =
        setOf(QrType.Dynamic, QrType.PostPay).contains(config?.qrType)
}

/** The error to show, read from the screen's collected error state. */
internal fun onViewCreatedErrorMessage(errorMessage: State<String?>): String? = errorMessage.value

/** Whether the grid is refreshing. */
internal fun qrTableGridIsRefreshing(isRefreshing: MutableState<Boolean>): Boolean = isRefreshing.value

/**
 * Writes straight into the state, so any composable reading it recomposes.
 */
internal fun qrTableGridSetIsRefreshing(isRefreshing: MutableState<Boolean>, value: Boolean) {
    isRefreshing.value = value
}

/** Whether a refresh was asked for and its "updated" snackbar is still due. */
internal fun qrTableGridRefreshTriggered(refreshTriggered: MutableState<Boolean>): Boolean = refreshTriggered.value

/**
 * Writes the flag that qrTableGridRefreshTriggered reads back.
 */
internal fun qrTableGridSetRefreshTriggered(refreshTriggered: MutableState<Boolean>, value: Boolean) {
    refreshTriggered.value = value
}
