/*
 * Shows one post-pay table's QR status and its orders in a bottom-sheet dialog drawn with Compose,
 * and passes payment, delete, reprint and create-QR actions to the host through callback fields.
 * The host builds it with newInstance, assigns the callbacks and shows it. onResume, the refresh
 * icon and new-order events ask the activity-scoped PostPayViewModel for the QR and the orders,
 * and setContent collects its flows to redraw. Paying opens a confirmation sheet whose result
 * fires onPaymentSuccess, an optional auto-close snackbar and a guarded auto-print. A
 * CountDownTimer drives the QR expiry label and is cancelled when the content is disposed and in
 * onDestroyView.
 */
package com.zenmetec.console.qr.presentation.pages.postpay.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.zIndex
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
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.base.AutoCloseSnackbar
import com.zenmetec.android.ui.base.ConfirmationBottomSheet
import com.zenmetec.android.ui.theme.PCTypographyToken
import com.zenmetec.android.ui.theme.TypographyToken
import com.zenmetec.android.ui.theme.colorError60
import com.zenmetec.android.ui.theme.colorNeutral10
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral50
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.colorSuccess10
import com.zenmetec.android.ui.theme.colorSuccess60
import com.zenmetec.android.ui.theme.colorWarning10
import com.zenmetec.android.ui.theme.colorWarning80
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.util.getCommaInAmount
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.Orders
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.R
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrTableNumberBottomSheet
import com.zenmetec.console.qr.presentation.pages.postpay.ui.component.ButtonPanelView
import com.zenmetec.console.qr.presentation.pages.postpay.util.checkTableStatus
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.console.core.R as CoreR
import com.zenmetec.console.weblate.R as WeblateR

/**
 * The annotation lets Hilt inject router and logToDataDog before the fragment's lifecycle
 * callbacks use them.
 */
@AndroidEntryPoint
class OrdersDetailsPostFragment : Hilt_OrdersDetailsPostFragment() {

    /**
     * Kept after onCreateView so payBill can anchor the snackbar on its rootView and onDestroyView
     * can dispose the composition and drop the view.
     */
    private var composeView: ComposeView? = null
    /**
     * At most one expiry countdown runs at a time: getTimeInMinsSec cancels the previous timer
     * before it starts a new one, and both the DisposableEffect and onDestroyView cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The host assigns these callbacks after newInstance. Each is invoked with ?., so an unset
     * callback is skipped without error.
     */
    var onRePrintClicked: ((data: QrData, isCashPayment: Boolean) -> Unit)? = null
    var onPaymentSuccess: ((tableNo: String, token: String) -> Unit)? = null
    var onQrExpired: ((data: QrData, isOpen: Boolean) -> Unit)? = null
    var onQrDeleted: ((data: QrData) -> Unit)? = null
    var onCreateSuccess: ((data: QrData, isOpen: Boolean) -> Unit)? = null
    var onCancelClicked: (() -> Unit)? = null
    var onDismissBottomSheet: (() -> Unit)? = null
    var onPrintReceipt: ((order: OrderListDetails, tableNo: String, currency: String) -> Unit)? = null
    /**
     * Set to true right after an auto-print and cleared 1500 ms later by printResetJob, so a
     * second payment result inside that window does not print the receipt again.
     */
    internal var isPrinted = false
    /**
     * Holds the delayed reset of isPrinted, so a new print can cancel the reset that is still
     * pending and restart the 1500 ms window.
     */
    private var printResetJob: Job? = null

    @Inject
    lateinit var router: QrCodeRouter

    @Inject
    lateinit var logToDataDog: LogToDataDog

    /**
     * Scoped to the activity, so this sheet shares its flows and state with the other screens that
     * use PostPayViewModel.
     */
    internal val viewModel: PostPayViewModel by activityViewModels()

    private var showCreateNewQrButton: Boolean = false

    /**
     * newInstance assigns this directly. When it is null, the composed content dismisses the
     * dialog, and callAPis does the same when its table number or session id is null.
     */
    var tableData: QrTableData? = null
    var currency: String = ""

    companion object {

        private const val STAFF_ORDERING_CLICKED = "STAFF_ORDERING_CLICKED"

        /**
         * Builds the sheet and stores the table and currency in fields, which every later fetch,
         * label and child sheet reads.
         */
        fun newInstance(tableData: QrTableData, currency: String): OrdersDetailsPostFragment {
            return OrdersDetailsPostFragment().apply {
                this.tableData = tableData
                this.currency = currency
            }
        }
    }

    /**
     * Uses the rounded-corner bottom-sheet style and pins the window to the bottom of the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), UiR.style.BottomSheetDialog_RoundCorner)
        bottomSheetDialog.window?.setGravity(Gravity.BOTTOM)

        // The bottom-sheet view only exists once the dialog is showing, so the behavior is set up
        // in the show listener. It opens fully expanded, and skipCollapsed makes a downward drag
        // dismiss the sheet rather than leave it half open.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return bottomSheetDialog
    }

    /**
     * Refetches the QR and the orders every time the sheet returns to the foreground, so data
     * changed while it was hidden is shown again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchQR(tableData?.tableNumber)
        callAPis(tableData?.tableNumber, tableData?.posSessionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only an empty ComposeView is created here. Its content is set in onViewCreated, once the
        // view lifecycle exists for observeViewModel.
        composeView =  ComposeView(requireContext())
        return composeView as ComposeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView?.setContent {
            // Each collected flow is Compose state, so any new value from the view model
            // recomposes the parts of the layout that read it.
            val uiState by viewModel.uiState.collectAsState()
            val qrData by viewModel.qrData.collectAsState()
            val orders by viewModel.orders.collectAsState()

            val isLabel by viewModel.isLabel.collectAsState()

            val isPostpayAutoClose by viewModel.isPostpayAutoClose.collectAsState()
            val isPostpayAutoPrint by viewModel.isPostpayAutoPrint.collectAsState()

            val isQrTokenNullError by viewModel.qrTokenNullError.collectAsState()

            viewModel.listenLatestOrder()

            // The key is null, so the effect is set up once when the content enters composition,
            // and the running countdown is cancelled when the content leaves it.
            DisposableEffect(null) {
                onDispose {
                    countDownTimer?.cancel()
                }
            }

            // Runs again on every new uiState value and only logs it together with the current
            // table number.
            LaunchedEffect(uiState) {
                Timber.d("table detail state $uiState for table ${qrData?.tableNo}")
            }

            if (tableData != null) {

                // The status label comes from the order totals, with 0.0 standing in for missing
                // orders, and from the stored table status. The code below compares it with the
                // localized "paid" string to choose the colours.
                val tableStatus = checkTableStatus(
                    context = requireContext(),
                    totalAmount = orders?.totalAmount ?: 0.0,
                    balanceAmount = orders?.balanceAmount ?: 0.0,
                    tableStatus = tableData?.tableStatus
                )

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Header(qr = qrData)

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // zIndex 2 draws this status pill above QrDataView, which is shifted up 16
                        // dp, so the pill overlaps the top of the coloured band under it.
                        Box(
                            modifier = Modifier
                                .zIndex(2f)
                                .background(
                                    if (tableStatus == context?.resources?.getString(WeblateR.string.paid)) colorSuccess60 else colorWarning80,
                                    shape = RoundedCornerShape(20.dp)
                                )
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // For example, table 5 whose status reads Paid gives "Table 5 · Paid"
                            // in the user's language. A null table number prints as the text
                            // "null".
                            Text(
                                text = resources.getString(WeblateR.string.table) + " " + tableData?.tableNumber + " " + "\u00B7" + " " + tableStatus,
                                fontWeight = FontWeight.W500,
                                style = MaterialTheme.typography.rubik.copy(color = Color.White, fontSize = 14.sp)
                            )
                        }

                        // The timer and info band only appear for an active QR. Otherwise only the
                        // pill is shown above the order list.
                        if (qrData != null && qrData?.isActive == true) {
                            QrDataView(
                                qrData,
                                tableStatus
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        Text(
                            text = stringResource(WeblateR.string.order_items),
                            fontWeight = FontWeight.W600,
                            style = MaterialTheme.typography.rubik.copy(color = colorNeutral80, fontSize = 18.sp),
                        )

                        Image(
                            painter = painterResource(R.drawable.ic_round_refresh),
                            contentDescription = "",
                            modifier = Modifier
                                .clickable {
                                    // Fetches only the orders again, not the QR. callAPis
                                    // dismisses the sheet when the table number or session id is
                                    // missing.
                                    callAPis(tableData?.tableNumber, tableData?.posSessionId)
                                }
                        )
                    }

                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The merchant key flow is collected inline, so a change to it also
                        // recomposes this list.
                        OrdersListView(orders?.orderDetails?.orders, qrData, viewModel.merchantKey.collectAsState().value)

                        // When the view model reports the token-null error, a red message is laid
                        // over the bottom of the order list instead of replacing it.
                        if (isQrTokenNullError) {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .align(Alignment.BottomCenter)
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(colorError60, shape = RoundedCornerShape(8.dp))
                                        .padding(horizontal = 12.dp, vertical = 13.dp)
                                ) {
                                    Text(
                                        text = stringResource(WeblateR.string.unable_close_table_message),
                                        modifier = Modifier.align(Alignment.CenterStart),
                                        color = Color.White,
                                        style = TypographyToken(PCTypographyToken.rubik_14_400),
                                    )
                                }
                            }
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        Text(
                            text = stringResource(WeblateR.string.remaining_item_total),
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.rubik.copy(color = colorNeutral80, fontSize = 14.sp),
                        )

                        // With no orders loaded yet, the total shows the currency followed by
                        // 0.00.
                        val grandTotal = if (orders != null) {
                            currency + " " + if (orders?.balanceAmount != 0.0) {
                                getCommaInAmount(orders?.orderDetails?.grandTotal)
                            } else {
                                getCommaInAmount(orders?.balanceAmount)
                            }
                        } else {
                            "$currency 0.00"
                        }

                        Text(
                            text = grandTotal,
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.rubik.copy(color = colorNeutral80, fontSize = 14.sp),
                        )
                    }

                    // The panel receives tableStatus as difference and reports every action
                    // through these lambdas. Deletes, payments and reprints come back into this
                    // fragment's own methods and callbacks.
                    ButtonPanelView(
                        qr = qrData,
                        orders = orders,
                        difference = tableStatus,
                        showCreateNewQrButton = showCreateNewQrButton,
                        deleteQr = {
                            deleteQr(it) {
                                // The deleteQr callback only runs for a QR without a token. The
                                // host is told about the removed QR if there is one, and the QR is
                                // fetched again so the panel redraws.
                                it?.let { qr -> onQrDeleted?.invoke(qr) }
                                viewModel.fetchQR(tableData?.tableNumber)
                            }
                        },
                        onPayBillClicked = { order, qr ->
                            payBill(
                                order,
                                qr,
                                isPostpayAutoClose,
                                isPostpayAutoPrint,
                                onSuccessPayment = {
                                    dialog?.dismiss()
                                }
                            )
                        },
                        isShowPrintReceipt = !isLabel && !orders?.orderDetails?.orders.isNullOrEmpty(),
                        onRePrintClicked = {
                            onRePrintClicked?.invoke(it, true)
                        },
                        closeAndCreateTable = CloseAndCreateTableFunction(this@OrdersDetailsPostFragment),
                        onPrintReceipt = PrintReceiptAndDismiss(this@OrdersDetailsPostFragment)
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                }
            } else {
                // Without table data there is nothing to show, so the dialog closes instead of
                // drawing an empty layout.
                dialog?.dismiss()
            }
        }

        // Called after setContent, so the observer is bound to the view lifecycle that
        // onViewCreated has just made available.
        observeViewModel()

    }


    private fun observeViewModel() {
        // Each new-order event refetches both the QR and the orders, the same as onResume. The
        // event's value is ignored.
        viewModel.isNewOrder.observe(viewLifecycleOwner) { _ ->
            viewModel.fetchQR(tableData?.tableNumber)
            callAPis(
                tableData?.tableNumber,
                tableData?.posSessionId
            )
        }
    }

    @Composable
    private fun OrdersListView(l: List<Orders>?, data: QrData?, merchantKey: String) {

        // A null list and an empty list both take the empty-state branch.
        if (!l.isNullOrEmpty()) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The list is capped at 60% of the available height, so the total row and the
                // button panel below it stay on screen.
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(0.6f),
                    userScrollEnabled = true,
                    content = OrdersListLazyColumn(this@OrdersDetailsPostFragment, l)
                )
                // For an active QR, the new-order button floats over the bottom of the list rather
                // than taking its own row.
                if (data?.isActive == true) {
                    Row(
                        modifier = Modifier
                            .width(200.dp)
                            .height(44.dp)
                            .background(colorPrimary10)
                            .border(1.dp, colorPrimary60, shape = RoundedCornerShape(6.dp))
                            .padding(horizontal = 14.dp, vertical = 14.dp)
                            .clickable(onClick = OrdersListStaffLaunch(this@OrdersDetailsPostFragment, data, merchantKey))
                            .align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(WeblateR.string.create_new_qr_order),
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.rubik.copy(color = colorPrimary60, fontSize = 14.sp),
                        )
                    }

                }
            }
        } else {

            // Empty state: an illustration and a no-data message, with the same new-order button
            // below them when the QR is active.
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background( colorNeutral10),
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Image(
                    painter = painterResource(UiR.drawable.ic_no_payment_details),
                    contentDescription = "",
                    modifier = Modifier.height(200.dp)
                )

                Text(
                    text = stringResource(WeblateR.string.postpay_no_payment_data),
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik.copy(color = colorNeutral50, fontSize = 14.sp),
                )
                Spacer(modifier = Modifier.height(24.dp))
                if (data?.isActive == true) {
                    Row(
                        modifier = Modifier
                            .width(200.dp)
                            .height(44.dp)
                            .background(Color.White)
                            .border(1.dp, colorPrimary60, shape = RoundedCornerShape(6.dp))
                            .padding(horizontal = 14.dp)
                            .clickable(onClick = EmptyOrdersListStaffLaunch(this@OrdersDetailsPostFragment, data, merchantKey)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(WeblateR.string.create_new_qr_order),
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.rubik.copy(color = colorPrimary60, fontSize = 14.sp),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
            }

        }

    }

    @Composable
    private fun QrDataView(data: QrData?, tableStatus: String?) {

        // Remembered across recompositions. It stays empty until the first timer tick and is never
        // filled when no timer starts, which makes the label show the expired text.
        var qrExpireTimer by remember { mutableStateOf("") }

        // SideEffect runs after every successful composition of this view, so getTimeInMinsSec
        // cancels any running timer and starts a new one from the current expiration time each
        // time.
        SideEffect {
            getTimeInMinsSec(
                tableData?.balance == 0.0,
                data
            ) {
                qrExpireTimer = it
            }
        }

        // The negative offset moves the band up 16 dp, under the status pill that is drawn above
        // it.
        Box(
            modifier = Modifier
                .offset(y = (-16).dp)
                .fillMaxWidth()
                .background(if (tableStatus == context?.resources?.getString(WeblateR.string.paid)) colorSuccess10 else colorWarning10)
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A null pax is shown as the text "null", because toString is called on the
                // nullable value.
                PairLayout(R.drawable.ic_user, tableData?.pax.toString())
                PairLayout(
                    R.drawable.ic_time,
                    getTimeInHoursAndMinutes(data?.createdDate)
                )
                PairLayout(
                    R.drawable.active_box_icon,
                    if (data?.isActive == true && qrExpireTimer.isNotBlank()) {
                        context?.resources?.getString(WeblateR.string.active_status) + " " + "\u2022" + " " + context?.resources?.getString(
                            WeblateR.string.expire_in
                        ) + " " + qrExpireTimer
                    } else {
                        context?.resources?.getString(WeblateR.string.history_qr_expired)
                    }.toString()
                )
            }
        }
    }

    @Composable
    fun Header(qr: QrData?) {

        // postPay defaults to 0 when it is null. A null QR leaves orderType null, and the title
        // then falls back to the SmartWeb source text.
        val orderType = qr?.let { QrType.fromCode(it.typeId, it.postPay ?: 0) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Image(
                    painter = painterResource(CoreR.drawable.ic_zenmetec),
                    contentDescription = "",
                    modifier = Modifier.size(36.dp)
                )

                Spacer(modifier = Modifier.width(12.dp))

                Text(
                    text = "${orderType?.name ?: OrderSource.SmartWeb.rawString} " + "\u00B7" + " ${
                        qr?.type?.let { OrderType.fromLabel(
                            label = it
                        ) }?.typeName ?: OrderType.DineIn.typeName}",
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.rubik.copy(color = colorNeutral80, fontSize = 18.sp),
                )
            }

            Image(
                painter = painterResource(UiR.drawable.ic_close_rounded),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        dialog?.dismiss()
                    }
            )
        }
    }

    @Composable
    fun PairLayout(icon: Int, text: String) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "ic_user",
                modifier = Modifier.size(12.dp),
                colorFilter = ColorFilter.tint(colorNeutral50)
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = text,
                color = colorNeutral80,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.rubik,
            )
        }

    }

    @Composable
    fun Divider() {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .height(1.dp)
        ) {
            // The line is drawn along y = 0 of the 1 dp tall canvas, from its left edge to its
            // right edge.
            drawLine(
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = 1.dp.toPx(),
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorNeutral30,
                        colorNeutral30,
                    )
                )
            )
        }
    }

    /**
     * Loads the orders for one table and session through the view model. Both values are needed,
     * so when either is null the sheet logs an error and closes instead of fetching.
     */
    fun callAPis(tableNo: String?, posId: String?) {
        // call get orders API here to fetch data
        if (tableNo != null && posId != null) {
            viewModel.fetchOrderOnTable(tableNo, posId)
        } else {
            Timber.e("tableNumber or posId is null")
            dialog?.dismiss()
        }
    }

    /**
     * Opens the payment confirmation when orders exist and does nothing for null orders. The two
     * flags are the auto-close and auto-print settings the content collected.
     */
    fun payBill(
        orders: OrderListDetails?,
        qr: QrData?,
        isAutoCloseEnabled: Boolean,
        isAutoPrintPostpay: Boolean,
        onSuccessPayment: () -> Unit
    ) {

        if (orders != null) {

            // The confirmation sheet takes the table, the QR creation date, the currency, the
            // session id (empty when missing), the pax and the orders. Its callback receives the
            // table number that was paid.
            val paymentBottomSheet =PaidConfirmationPostFragment(tableData?.tableNumber, qr?.createdDate, currency ,
                tableData?.posSessionId ?: "", tableData?.pax, orders) { tableNo , isSuccess ->

                onPaymentSuccess?.invoke(tableNo ?: "", qr?.token ?: "")

                // Show auto-close snackbar if postpay auto-close enabled
                if (isAutoCloseEnabled) {
                    val snackBarMessage = getString(WeblateR.string.table_auto_close_message, tableNo)
                    val actionLabel = getString(WeblateR.string.cancel)

                    // Undo is handled by AutoCloseSnackbarAction, built from this fragment.
                    val customSnackbar = AutoCloseSnackbar(
                        message = snackBarMessage,
                        actionLabel = actionLabel,
                        onUndo = AutoCloseSnackbarAction(this@OrdersDetailsPostFragment)
                    )

                    // The snackbar is shown only if the ComposeView still exists, since it is
                    // anchored to that view's rootView.
                    composeView?.rootView?.let {
                        customSnackbar.show(it)
                    }
                }

                // Auto-print fires once per 1500 ms window. For example, two success results 200
                // ms apart print one receipt, because isPrinted is still true when the second
                // arrives.
                if (isAutoPrintPostpay && !isPrinted) {
                    onPrintReceipt?.invoke(orders, tableNo ?: "", currency)
                    isPrinted = true

                    // Any pending reset is cancelled first, so the 1500 ms window counts from the
                    // latest print. lifecycleScope cancels the reset if the fragment is destroyed,
                    // and onDestroyView clears the flag anyway.
                    printResetJob?.cancel()
                    printResetJob = lifecycleScope.launch {
                        delay(1500)
                        isPrinted = false
                    }
                }

                onSuccessPayment()

                // The dialog is also dismissed here when the table's QR is inactive and no QR was
                // passed in.
                if (tableData?.qrIsActive == false && qr == null) {
                    dialog?.dismiss()
                }

            }

            // The confirmation is shown on the parent fragment manager, not this sheet's child
            // manager, because this sheet is dismissed from its own result callback.
            paymentBottomSheet.show(parentFragmentManager, "payment confirmation")
        }
    }

    /**
     * Asks for confirmation with a destructive-style sheet before a new table QR is opened.
     * Nothing happens if the user goes back.
     */
    fun closeAndCreateTable(tableNumber: String?) {

        val confirmationBottomSheet = ConfirmationBottomSheet(
            icon = UiR.drawable.ic_close,
            contentTitle = getString(WeblateR.string.delete_qr_title_confirmation, tableNumber),
            primaryButtonLabel = getString(WeblateR.string.close_and_proceed),
            contentMessage = getString(WeblateR.string.proceed_close_table),
            secondaryButtonLabel = getString(WeblateR.string.back),
            isDestructiveAction = true,
            onPrimaryButtonClicked = {
                openCreateQr()
                dialog?.dismiss()
            },
        )
        // Shown on the child fragment manager, so the confirmation belongs to this sheet.
        confirmationBottomSheet.show(childFragmentManager, "delete-qr")
    }

    private fun openCreateQr() {
        // Prefills the create sheet with this table's number (empty when missing), its latest
        // payment and the currency. A successful create is passed to the host with isOpen set to
        // false.
        CreateQrTableNumberBottomSheet.newInstance(tableData?.tableNumber ?: "", tableData?.latestPayment, currency).apply {
            onCreateSuccess = {
                this@OrdersDetailsPostFragment.onCreateSuccess?.invoke(it, false)
            }
        }.show(parentFragmentManager,"Create Table QR")
    }

    /**
     * Builds the confirmation title from the QR. For example, a dine-in QR for table 7 gives "7
     * Table" in the local wording, and any other type gives the "this QR order" text.
     */
    fun deleteQr(data: QrData?, onDeleteOnNullQR: () -> Unit) {
        val text = if (data?.type == OrderType.DineIn.label) {
            data.tableNo + " " + resources.getString(WeblateR.string.table)
        } else {
            resources.getString(WeblateR.string.this_qr_order)
        }
        // A QR without a token, or no QR at all, skips the confirmation and goes straight to
        // onDeleteOnNullQR. Only a tokened QR asks first and then calls viewModel.deleteQr, and
        // that path never calls onDeleteOnNullQR.
        if (data?.token == null) {
            // Delete on token null
            onDeleteOnNullQR()
        } else {
        val confirmationBottomSheet = ConfirmationBottomSheet(
            icon = UiR.drawable.ic_close,
            contentTitle = getString(WeblateR.string.delete_qr_title_confirmation, text),
            primaryButtonLabel = getString(WeblateR.string.close_and_proceed),
            contentMessage = getString(WeblateR.string.delete_qr_confirm_label),
            secondaryButtonLabel = getString(WeblateR.string.back),
            isDestructiveAction = false,
            onPrimaryButtonClicked = {
                viewModel.deleteQr(data.token)
            },
        )
        confirmationBottomSheet.show(childFragmentManager, "delete-qr")
        }

    }

    /**
     * Starts a countdown to the QR's expiration and reports "mm:ss" about once per second through
     * qrExpireTimer. onQrExpired is called when the countdown finishes.
     */
    private fun getTimeInMinsSec(
        isFullyPaid: Boolean,
        data: QrData?,
        qrExpireTimer: (String) -> Unit
    ) {
        val currentTime = System.currentTimeMillis()
        // A missing expiration time counts as 0, so the difference is negative and no timer
        // starts. The label then stays empty and reads as expired.
        val timeInMillis =
            (data?.expirationTime?.time ?: 0L) - currentTime
        // Calculate time in minutes and seconds
        if (timeInMillis > 0L) {
            // The old timer is cancelled only when a new one is about to start. When the time has
            // already run out, any running timer keeps going.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(timeInMillis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 125000 ms left gives 2 minutes and 5 seconds, shown as "02:05".
                    // More than 99 minutes shows three digits for the minutes, because %02d only
                    // sets a minimum width.
                    val minutes = millisUntilFinished / 60000
                    val seconds = millisUntilFinished % 60000 / 1000
                    qrExpireTimer("%02d:%02d".format(minutes, seconds))
                }

                override fun onFinish() {
                    // The host receives the expired QR together with the fully-paid flag chosen
                    // when the timer was started.
                    data?.let { onQrExpired?.invoke(it, isFullyPaid) }
                }
            }.start()
        }
    }

    /**
     * Returns the age of the QR in whole minutes, or in hours and minutes once it passes 60
     * minutes. A null date gives an empty string.
     */
    private fun getTimeInHoursAndMinutes(date: Date?): String {
        return if (date != null) {
            val current = Calendar.getInstance().timeInMillis

            val inMinutes = ((current - (date.time)) / 60000)
            // Exactly 60 minutes still uses the minutes form, for example "60" followed by the
            // minutes unit. 135 minutes gives 2 hours and 15 minutes through the h-and-m string.
            if (inMinutes > 60) {
                val hours = inMinutes / 60
                val minutes = inMinutes % 60
                this.resources.getString(WeblateR.string.qr_order_h_and_m_unit, hours.toInt(), minutes.toInt())
            } else {
                "$inMinutes${this.resources.getString(WeblateR.string.qr_order_m_unit)}"
            }
        } else {
            ""
        }

    }

    /**
     * Sends a qsr_ordering / staff_clicked event with the target URL in both the message and the
     * data map. It runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    fun logStaffOrderingClick(urlString: String) {
        lifecycleScope.launch {
            logToDataDog.execute(
                param = LoggerData(
                    event = "qsr_ordering",
                    action = "staff_clicked",
                    message = "staff clicked going to $urlString",
                    data = mapOf("url" to urlString)
                )
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host is told before the base class handles the dismissal.
        this.onDismissBottomSheet?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Clears the print guard, the view model's order detail and the countdown, and disposes the
     * composition, so a reopened sheet starts with no stale orders and no timer.
     */
    override fun onDestroyView() {
        isPrinted = false
        viewModel.resetOrderDetail()

        countDownTimer?.cancel()
        countDownTimer = null

        composeView?.disposeComposition()
        composeView = null

        super.onDestroyView()
    }

}
