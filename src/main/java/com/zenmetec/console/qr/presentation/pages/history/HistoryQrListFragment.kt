/*
 * Shows the history screen as Compose content hosted in a Fragment: a back arrow and title, two
 * tabs, and a swipeable pager whose page 0 lists payment transactions under date headers and whose
 * page 1 lists created QR orders. Each new value of the activity-scoped view model's uiState is
 * handed, together with two remembered list holders, to QrHistoryUiStateHandler, and the lists
 * read from those holders are what Pages renders. The ComposeView is built in onCreateView, given
 * its content in onViewCreated and disposed in onDestroyView. The order of the tab titles fixes
 * which page index shows which list.
 */
package com.zenmetec.console.qr.presentation.pages.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorSuccess10
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.colorWarning10
import com.zenmetec.android.ui.theme.colorWarning60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.payment.domain.model.PaymentTransactionItems
import com.zenmetec.console.qr.presentation.pages.history.viewobject.HistoryQr
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.weblate.R
import com.zenmetec.android.ui.R as coreR
import com.zenmetec.console.qr.presentation.R as presentationR
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@AndroidEntryPoint
internal class HistoryQrListFragment : Hilt_HistoryQrListFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * HistoryQrViewModel this way gets the same instance and the same uiState.
     */
    internal val viewModel: HistoryQrViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated depends on it having
     * been set.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The same view is returned to the framework and kept in composeView, so onViewCreated and
        // onDestroyView act on the view that is on screen.
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the composition together with its effects and remembered state before the
        // reference is dropped; clearing the field alone would not stop them.
        composeView?.disposeComposition()
        composeView = null
    }

    /**
     * onCreateView has already stored composeView, so the safe call finds it non-null here.
     */
    @OptIn(ExperimentalPagerApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView?.setContent {
            val pagerState = rememberPagerState()
            val coroutineScope = rememberCoroutineScope()
            val state = viewModel.uiState.collectAsState()

            // The remembered holder survives recompositions and is created afresh only when the
            // content is set again. It starts empty, so page 0 shows its empty view until
            // something writes a list into it.
            var historyDataTransaction: MutableState<List<PaymentTransactionItems>> = remember {
                mutableStateOf<List<PaymentTransactionItems>>(
                    ArrayList()
                )
            }
            // Same pattern for the QR-order list on page 1. In this file, QrHistoryUiStateHandler
            // is the only code that receives either holder.
            var historyDataQr: MutableState<List<HistoryQr>> =
                remember { mutableStateOf<List<HistoryQr>>(ArrayList()) }

            // Index 0 is the transaction tab and index 1 the QR-order tab. Pages handles only
            // these two indexes, so a third title would add a page that renders nothing.
            val titles = listOf(getString(R.string.transaction), getString(R.string.create_qr_order))

            // The effect restarts whenever a new uiState value that is not equal to the last one
            // arrives, and the previous run is cancelled. The handler gets the fragment, the
            // collected state and both holders.
            LaunchedEffect(key1 = state.value) {
                QrHistoryUiStateHandler(this@HistoryQrListFragment, state, historyDataTransaction, historyDataQr).handle()
            }

            // The outer column paints the neutral backdrop across the whole screen. The inner
            // white column stacks the header row, the tabs and the pager, and the pager takes the
            // remaining height through its fillMaxSize.
            Column(modifier = Modifier
                .fillMaxSize()
                .background(colorNeutral10)) {
                Column(modifier = Modifier.background(Color.White)) {

                    Spacer(modifier = Modifier.height(20.dp))

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        Spacer(modifier = Modifier.width(20.dp))

                        // NavigateBackOrFinish is built with the fragment and passed directly as
                        // the click handler, so it must be callable with no arguments.
                        Image(
                            painter = painterResource(id = coreR.drawable.ic_arrow_back),
                            contentDescription = "back_icon",
                            modifier = Modifier
                                .size(24.dp)
                                .clickable(onClick = NavigateBackOrFinish(this@HistoryQrListFragment)),
                            colorFilter = ColorFilter.tint(colorNeutral80)
                        )

                        Spacer(modifier = Modifier.width(20.dp))

                        Text(
                            text = stringResource(id = R.string.history_title_page),
                            style = MaterialTheme.typography.rubik.copy(fontSize = 16.sp),
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))

                    // The tabs and the pager share one pagerState, so the selected tab follows the
                    // visible page.
                    HorizontalTabs(
                        items = titles,
                        pagerState = pagerState,
                        scope = coroutineScope
                    )

                    // The lists are read from the holders at this point, so any write to them
                    // recomposes the pager. When the view model's currency value is null, "ABC" is
                    // used as the currency text.
                    Pages(
                        count = titles.size,
                        state = pagerState,
                        paymentList = historyDataTransaction.value,
                        qrList = historyDataQr.value,
                        merchantCurrency = viewModel.merchantCurrency.value ?: "ABC"
                    )
                }
            }
        }
    }

    /**
     * Builds the tab row from items. The selected tab is taken from pagerState.currentPage, and
     * both the indicator and the tab cells are delegated to separate types that receive the same
     * pager state. The coroutine scope is only passed on to HorizontalTabItems.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun HorizontalTabs(
        items: List<String>,
        pagerState: PagerState,
        scope: CoroutineScope
    ) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = Color.White,
            contentColor = colorNeutral60,
            indicator = { tabPositions ->
                HorizontalTabsIndicator(pagerState).invoke(tabPositions)
            },
            tabs = {
                HorizontalTabItems(items, pagerState, scope).invoke()
            }
        )
    }

    /**
     * Renders one pager page per count. A non-empty list is shown as a LazyColumn, and an empty
     * one shows EmptyView with that page's strings. The merchantCurrency default is "ABC" and is
     * passed to every transaction card.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Pages(
        count: Int,
        state: PagerState,
        paymentList: List<PaymentTransactionItems>,
        qrList: List<HistoryQr>,
        merchantCurrency: String = "ABC",
    ) {
        // Logs on every composition of Pages. This includes each recomposition caused by a list or
        // page change.
        Timber.tag("currency_qr").d("Pages $merchantCurrency")
        // Keyed only on the current page, so the task restarts when the user changes pages and not
        // when the lists change. It captures the lists as they were at the composition that
        // launched it. Inside this member function, this is the fragment.
        LaunchedEffect(state.currentPage, block = PagesLoadTask(state.currentPage, paymentList, this, qrList))
        // count must match the number of titles. Otherwise the tab row and the pager disagree on
        // the number of pages.
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            count = count,
            state = state,
            verticalAlignment = Alignment.Top,
        ) { index ->
            when (index) {
                // Transaction page. Its list mixes Title headers and PaymentTransaction rows in
                // the order supplied, and each one is drawn here as it comes.
                0 -> {
                    if (paymentList.isNotEmpty()) {
                        LazyColumn {
                            itemsIndexed(paymentList) { _, item ->
                                when (item) {
                                    is PaymentTransactionItems.Title -> {
                                        // Headers that contain "now" take this path. For example,
                                        // "now" is not matched by getTitleString, so it comes back
                                        // unchanged and is replaced by the localized today label.
                                        // A title such as "snowfall" also contains "now" but is
                                        // shown as is.
                                        if (item.title?.contains("now")!!) {
                                            var titleDate = getTitleString(item.title.toString())
                                            if (titleDate == "now") {
                                                titleDate = getString(presentationR.string.smartpay_history_title_today)
                                            }
                                            Timber.tag("HistoryQrActivity")
                                                .d("PageDate ${item.title}")
                                            PageDate(dateString = titleDate)
                                        } else {
                                            // "Today", "Yesterday" (localized) or the day as the
                                            // paginator wrote it, as the QR page's headers.
                                            PageDate(dateString = getTitleString(item.title))
                                        }
                                    }

                                    is PaymentTransactionItems.PaymentTransaction -> {
                                        TransactionItemCard(paymentTransaction = item, merchantCurrency = merchantCurrency)
                                    }
                                }
                                // The 6dp gap follows every entry, headers and cards alike.
                                Spacer(modifier = Modifier.height(6.dp))
                            }
                        }
                    } else {
                        EmptyView(
                            title = R.string.history_transaction_empty_title,
                            subTitle = R.string.history_transaction_empty_subtitle
                        )
                    }
                }

                // QR-order page. Inside itemContent, index is the row position in qrList, not the
                // pager page index, which the inner lambda parameter shadows.
                1 -> {
                    if (qrList.isNotEmpty()) {
                        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Keys must be unique across the whole list: no two Content ids and no
                            // two Header timelines may be equal, and no id may equal a timeline,
                            // because LazyColumn rejects duplicate keys. The cast assumes every
                            // non-Content entry is a Header.
                            itemsIndexed(
                                qrList,
                                key = { _, k -> if (k is HistoryQr.Content) k.id else (k as HistoryQr.Header).timeline },
                                itemContent = { index, item ->
                                    if (item is HistoryQr.Header) {
                                        // The timeline passes through getTitleString, so "today"
                                        // and "yesterday" in any letter case are localized and any
                                        // other value is shown verbatim.
                                        PageDate(getTitleString(item.timeline))
                                    } else {
                                        // The else branch is reached only for non-Header items,
                                        // and the cast assumes these are always Content.
                                        item as HistoryQr.Content
                                        QRItemCard(item)
                                    }
                                    if (index == qrList.size - 1)
                                        Spacer(modifier = Modifier.height(80.dp))
                                })
                        }
                    } else {
                        EmptyView(
                            title = R.string.history_qr_empty_title,
                            subTitle = R.string.history_qr_empty_subtitle
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one payment card in five bands: logo, table number and paid time; a dashed rule; the
     * reference id; the payment type and a status chip; and another rule followed by the amount
     * line. The currency parameter defaults to "ABC" when no value is given.
     */
    @Composable
    fun TransactionItemCard(paymentTransaction: PaymentTransactionItems.PaymentTransaction, merchantCurrency: String = "ABC") {
        Timber.tag("currency_qr").d("TransactionItemCard $merchantCurrency")
        Card(
            modifier = Modifier
                .wrapContentHeight(align = Alignment.Top),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {


                Spacer(modifier = Modifier.height(12.dp))


                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = presentationR.drawable.ic_zenmetec_round),
                        contentDescription = "logo",
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The table string resource is formatted with tableNo as its single argument.
                    Text(
                        text = stringResource(
                            id = R.string.smartpay_table,
                            paymentTransaction.tableNo
                        ),
                        style = MaterialTheme.typography.rubik,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // The weighted spacer pushes the time to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The pattern uses a 12-hour clock with an AM/PM marker in the device locale.
                    // For example, a payment at 14:05 shows as "02:05 PM" in an English locale. A
                    // new formatter is created on every composition.
                    val dateFormatter = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                    // A missing paidAt leaves the time text empty instead of hiding the Text.
                    val dateFormatted = paymentTransaction.paidAt?.let { dateFormatter.format(it) } ?: ""

                    Text(
                        text = dateFormatted,
                        style = MaterialTheme.typography.rubik,
                        color = colorNeutral60,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }

                DashLine()


                Row(verticalAlignment = Alignment.Top) {

                    Text(
                        text = "#${paymentTransaction.paymentReferenceId}",
                        style = MaterialTheme.typography.rubik,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )

                }


                Spacer(modifier = Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.Top) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(colorNeutral10)
                            .padding(horizontal = 8.dp, vertical = 6.dp)
                    ) {
                        // The payment type string is shown as given, inside a grey rounded chip.
                        Text(
                            text = paymentTransaction.paymentType,
                            style = MaterialTheme.typography.rubik,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))

                    // The chip colors and label are held in state remembered without a key, so the
                    // values persist for as long as this card stays composed. They start with the
                    // success look.
                    val backgroundColor = remember {
                        mutableStateOf(colorSuccess10)
                    }
                    val materialColor = remember {
                        mutableStateOf(colorSuccess60)
                    }

                    val stringValue = remember {
                        mutableIntStateOf(R.string.smartpay_payment_success_label)
                    }


                    // SUCCESS, FAILED and REFUNDED each set a matching background, text color and
                    // label. Any other status leaves the current values untouched, which on a
                    // fresh card means the success look.
                    when (paymentTransaction.paymentStatus) {
                        PaymentStatus.SUCCESS -> {
                            backgroundColor.value = colorSuccess10
                            materialColor.value = colorSuccess60
                            stringValue.intValue = R.string.smartpay_payment_success_label
                        }

                        PaymentStatus.FAILED -> {
                            backgroundColor.value = colorWarning10
                            materialColor.value = colorWarning60
                            stringValue.intValue = R.string.smartpay_payment_failure_label
                        }

                        PaymentStatus.REFUNDED -> {
                            backgroundColor.value = colorInfo10
                            materialColor.value = colorInfo60
                            stringValue.intValue = R.string.smartpay_payment_refunded_label
                        }

                        else -> {}
                    }

                    // The chip reads the three state values, so it redraws after the when above
                    // changes them.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(backgroundColor.value)
                            .padding(horizontal = 8.dp, vertical = 6.dp)
                    ) {
                        Text(
                            text = stringResource(stringValue.intValue),
                            style = MaterialTheme.typography.rubik,
                            color = materialColor.value,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }



                DashLine()

                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(id = R.string.amount_paid_label),
                        style = MaterialTheme.typography.rubik,
                        color = colorNeutral50,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Logs the exact text of the amount line on every composition of the card.
                    Timber.tag("currency_qr").d("PER ITEM $merchantCurrency ${getCommaInAmount(paymentTransaction.amountPaid)}")
                    // The line is the currency text, a space, then whatever getCommaInAmount
                    // returns for amountPaid. The amount is not converted here.
                    Text(
                        text = "$merchantCurrency ${getCommaInAmount(paymentTransaction.amountPaid)}",
                        style = MaterialTheme.typography.rubik,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
        }

    }

    /**
     * Draws one QR-order card. The order type picks the icon and the label, the id is shortened,
     * the table number appears only for dine-in, and a QR preview sits on the right. Below a
     * dashed rule, a grey band always shows the expired label, whatever the data holds.
     */
    @Composable
    fun QRItemCard(data: HistoryQr.Content) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // bindIcon gives distinct art only for DineIn and TakeAway; every other
                        // type gets the dine-in icon.
                        Image(
                            painter = painterResource(
                                id = bindIcon(
                                    data.orderType
                                )
                            ),
                            contentDescription = "order_type",
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Column {
                            // Only the first five characters of the id are shown. For example, id
                            // "98765432" becomes "#ID98765...".
                            Text(
                                text = "#ID${addEllipsis(data.id)}",
                                style = MaterialTheme.typography.rubik.copy(
                                    color = colorNeutral100,
                                    fontSize = 14.sp
                                ),
                                fontWeight = FontWeight.Medium
                            )
                            Text(
                                text = stringResource(id = bindOrderTypeLabel(data.orderType)),
                                style = MaterialTheme.typography.rubik.copy(
                                    color = colorNeutral60,
                                    fontSize = 12.sp
                                ),
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The table number text is composed only for DineIn orders. The spacer and
                        // the QR image that follow are always drawn.
                        if (data.orderType == OrderType.DineIn) {
                            Text(
                                text = stringResource(
                                    id = R.string.table_number_preview,
                                    data.tableNumber
                                ),
                                style = MaterialTheme.typography.rubik.copy(
                                    color = colorNeutral60,
                                    fontSize = 12.sp
                                ),
                                fontWeight = FontWeight.Normal
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        Image(
                            painter = painterResource(id = presentationR.drawable.ic_qr_preview),
                            contentDescription = "qr_preview"
                        )
                    }
                }
                DashLine()

                // The band is drawn unconditionally, so every QR card shows the expired label.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorNeutral40,
                            RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 28.dp, vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.history_qr_expired),
                        style = MaterialTheme.typography.rubik.copy(
                            color = colorNeutral60,
                            fontSize = 12.sp
                        ),
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

    /**
     * title and subTitle must be string resource ids, because both go straight to stringResource.
     * The column centres a fixed illustration above the two texts in the available space.
     */
    @Composable
    fun EmptyView(
        title: Int,
        subTitle: Int
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = presentationR.drawable.ic_no_orders_coming),
                contentDescription = "no_order"
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(id = title),
                style = MaterialTheme.typography.rubik.copy(
                    color = colorNeutral80,
                    fontSize = 16.sp
                ),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = subTitle),
                style = MaterialTheme.typography.rubik.copy(
                    color = colorNeutral60,
                    fontSize = 14.sp
                ),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Reserves a full-width 1dp strip with 8dp above and below it. The actual drawing is delegated
     * to DashLineDrawer, which is given the Canvas draw scope.
     */
    @Composable
    fun DashLine() {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(1.dp)
        ) {
            // this is the Canvas DrawScope, so DashLineDrawer draws within the 1dp-high area.
            DashLineDrawer(this)
        }
    }

    /**
     * The when is used as an expression with no else, so the compiler requires a branch for every
     * OrderType. Adding a new type stops the build until a label is mapped here.
     */
    @StringRes
    private fun bindOrderTypeLabel(orderType: OrderType): Int {
        return when (orderType) {
            OrderType.DineIn -> R.string.qr_dine_in_label
            OrderType.PickupNow -> R.string.qr_pickup_now_label
            OrderType.PickupLater -> R.string.qr_pickup_later_label
            OrderType.Delivery -> R.string.qr_delivery_label
            OrderType.DeliveryLater -> R.string.qr_delivery_later_label
            OrderType.TakeAway -> R.string.qr_take_away_label
        }
    }

    /**
     * Only DineIn and TakeAway are mapped explicitly. The else means new order types compile
     * without any change here and silently get the dine-in icon.
     */
    @DrawableRes
    private fun bindIcon(orderType: OrderType): Int {
        return when (orderType) {
            OrderType.DineIn -> presentationR.drawable.ic_dine_in_history
            OrderType.TakeAway -> presentationR.drawable.ic_take_away_history
            else -> presentationR.drawable.ic_dine_in_history
        }
    }

    /**
     * Keeps at most maxLength UTF-16 chars and appends "..." only when text is longer. With the
     * default of 5, "ABCDEFG" becomes "ABCDE...", while "ABCDE" and an empty string come back
     * unchanged.
     */
    private fun addEllipsis(text: String, maxLength: Int = 5): String {
        return if (text.length > maxLength) {
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }

    /**
     * Maps the literal words "today" and "yesterday" to localized strings and returns any other
     * title unchanged, keeping its original letter case.
     */
    private fun getTitleString(
        title: String,
    ): String {
        // Lowercasing with Locale.ROOT makes the match independent of the device language. "TODAY"
        // and "Today" both hit the first branch even on locales with special casing rules.
        return when (title.lowercase(Locale.ROOT)) {
            "today" -> getString(R.string.history_qr_today)
            "yesterday" -> getString(R.string.history_qr_yesterday)
            else -> title
        }
    }
}
