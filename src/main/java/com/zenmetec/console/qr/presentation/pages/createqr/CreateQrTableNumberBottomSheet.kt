/*
 * Shows a dine-in bottom sheet for creating a QR code for one table. It reads the table number,
 * latest payment, currency and config from its arguments in onCreate. observeData puts the view
 * model into dine-in mode for that table and, for a post-pay config, fetches the table's order.
 * initView builds the Compose screen from the view model's flows: a header, a status chip for a
 * payment made within the last day that opens its transaction details, a price-tier and pax grid
 * built by CreateQrPriceGridContent, and a failure message that slides in. CreateQrStateEffect
 * runs again each time the UI state changes.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.theme.colorInfo10
import com.zenmetec.android.ui.theme.colorInfo60
import com.zenmetec.android.ui.theme.colorNeutral30
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary10
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.payment.domain.model.PaymentStatus
import com.zenmetec.console.qr.domain.model.AppConfig
import com.zenmetec.console.qr.domain.model.LatestPayment
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.presentation.databinding.BottomSheetCreateQrBinding
import com.zenmetec.console.qr.presentation.pages.history.TransactionQrDetailsBottomSheet
import com.zenmetec.console.qr.presentation.pages.history.adapter.TransactionQRViewItem
import com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject.OrderType
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The fields below stay null until onCreate copies them out of the arguments bundle, so build the
 * sheet through newInstance rather than the bare constructor.
 */
@AndroidEntryPoint
class CreateQrTableNumberBottomSheet :
    Hilt_CreateQrTableNumberBottomSheet() {

    /**
     * Formatted into the header title and passed to the view model in observeData. When it is
     * null, setTableNumber is skipped, but fetchOrderOnTable still receives the null.
     */
    private var tableNumber: String? = null
    /**
     * When null, the paid-time check treats the last payment as time 0, so no status chip is
     * shown. It also turns off the transaction details sheet.
     */
    internal var payment: LatestPayment? = null
    internal var currency: String? = null
    private var config: AppConfig? = null

    /**
     * Scoped to this fragment by viewModels(), so its flows and state last as long as this sheet's
     * instance.
     */
    internal val viewModel: CreateQRViewModel by viewModels()
    /**
     * These callbacks are not put in the arguments bundle. The caller must set them on the
     * instance it shows, or they stay null and are skipped through the safe call.
     */
    var onCreateSuccess: ((QrData) -> Unit)? = null
    var onPrintReceipt: ((OrderListDetails) -> Unit)? = null

    public companion object {
        /**
         * Each value goes into the bundle under the key that onCreate reads back. payment and
         * config may be null, and then they read back as null.
         */
        fun newInstance(
            tableNumber: String,
            payment: LatestPayment?,
            currency: String,
            config: AppConfig? = null
        ): CreateQrTableNumberBottomSheet {
            return CreateQrTableNumberBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("tableNumber", tableNumber)
                    putParcelable("payment", payment)
                    putString("currency", currency)
                    putParcelable("config", config)
                }
            }
        }
    }

    /**
     * On API 33 and above this uses the typed getParcelable. Below that it falls back to the
     * deprecated untyped call and a safe cast, so a value of another type yields null instead of a
     * cast exception.
     */
    private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            this.getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.getParcelable(key) as? T
        }

    /**
     * If arguments is null, none of the four fields are set and all stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            tableNumber = bundle.getString("tableNumber")
            payment = bundle.parcelable("payment")
            currency = bundle.getString("currency")
            config = bundle.parcelable("config")
        }
    }

    /**
     * Draws the drag handle, then the title with the table number formatted into the string
     * resource, then a close icon that dismisses the whole sheet.
     */
    @Composable
    fun Header() {
        Spacer(modifier = Modifier.height(8.dp))
        Image(
            painter = painterResource(com.zenmetec.console.qr.presentation.R.drawable.ic_baseline_botom_sheet),
            contentDescription = ""
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getString(R.string.create_qr_table_title_table_number, tableNumber),
                style = MaterialTheme.typography.rubik.copy(
                    fontSize = 16.sp,
                    color = colorNeutral80
                ),
                fontWeight = FontWeight.W700
            )

            Image(
                painter = painterResource(com.zenmetec.android.ui.R.drawable.ic_close_rounded),
                contentDescription = "",
                modifier = Modifier.clickable {
                    dismiss()
                }
            )
        }

    }

    /**
     * Pill-shaped card for one price tier, or for the "more" entry when isMore is true. A normal
     * card is highlighted only when selectedPrice equals its parsed id: with id "3" and
     * selectedPrice 3 it gets the primary background, border and text colours and reads "3 -
     * title". The "more" card fills the width and is highlighted whenever any tier is selected,
     * that is, whenever selectedPrice is not 0.
     */
    @Composable
    fun PriceCard(
        id: String,
        title: String,
        selectedPrice: Int,
        isMore: Boolean = false,
        onClick: (Int) -> Unit
    ) {
        Box(
            modifier = Modifier
                .padding(3.dp)
                // The id must be numeric: it is parsed with toInt on a click and when colouring the
                // card. The "more" card's placeholder id 0 opens the tier list too.
                .clickable(onClick = PriceCardItemClick(onClick, id))
        ) {
            Row(
                modifier = if (!isMore) {
                    Modifier
                        .background(
                            color = if (selectedPrice == id.toInt()) colorPrimary10 else Color.White,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = if (selectedPrice == id.toInt()) colorPrimary60 else colorNeutral40,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                } else {
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = if (selectedPrice != 0) colorPrimary10 else Color.White,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = if (selectedPrice != 0) colorPrimary60 else colorNeutral40,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 10.dp)

                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With isMore true and selectedPrice 0, only the title is drawn, with no id
                // prefix. In every other case the id and a " - " separator come before it.
                if (!isMore || selectedPrice != 0) {
                    val textColor = if (selectedPrice == id.toInt()) colorPrimary60 else colorNeutral60
                    Text(
                        text = id,
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik
                    )
                    Text(
                        text = " - ",
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        style = MaterialTheme.typography.rubik
                    )
                }

                // The title is coloured primary only when a tier is selected and it matches this
                // card's id. A card whose id is "0" therefore stays neutral even while
                // selectedPrice is 0.
                Text(
                    text = title,
                    color = if (selectedPrice != 0 && selectedPrice == id.toInt()) colorPrimary60 else colorNeutral60,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.rubik
                )
            }
        }
    }

    /**
     * True only for the Dynamic and PostPay types. A null receiver gives a null qrType, which the
     * set does not contain, so the result is false.
     */
    private fun AppConfig?.isDynamic(): Boolean {
        val dynamicQrTypes = setOf(QrType.Dynamic, QrType.PostPay)
        return dynamicQrTypes.contains(this?.qrType)
    }

    override fun initBinding(inflater: LayoutInflater): BottomSheetCreateQrBinding {
        return BottomSheetCreateQrBinding.inflate(inflater)
    }

    /**
     * Everything the sheet shows is drawn into the binding's ComposeView, and each flow below is
     * collected as Compose state, so a new emission recomposes the screen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun BottomSheetCreateQrBinding.initView() {
        binding?.composeView?.setContent {

            val context = LocalContext.current
            // The State holder itself is kept, not just its value, so that CreateQrStateEffect and
            // the grid content can read the current state whenever they run.
            val uiStateHolder = viewModel.uiState.collectAsState()
            val uiState by uiStateHolder
            val customPaxValue = viewModel.customPaxValue.collectAsState()
            val isUseCustomPax = viewModel.isUseCustomPax.collectAsState()
            val isStaticQr = viewModel.isStaticQr.collectAsState()
            // Local selections start at 0, meaning nothing is chosen. They live only in this
            // composition, not in the view model. The tier title starts as a placeholder tier with
            // id 0 and the "more" label.
            val selectedPrice = remember { mutableIntStateOf(0) }
            val priceTier = viewModel.priceTierListFlow.collectAsState()
            val orders by viewModel.orders.collectAsState()
            val selectedPax = remember { mutableIntStateOf(0) }
            val priceTierTitle = remember {
                mutableStateOf<PriceTierModel?>(
                    PriceTierModel(
                        0,
                        getString(R.string.more_price_tier)
                    )
                )
            }
            val coroutineScope = rememberCoroutineScope()
            val sheetState =
                rememberModalBottomSheetState(skipPartiallyExpanded = true)

            // Keyed on uiState, so each new state value cancels the previous run and starts a
            // fresh effect run against that state.
            LaunchedEffect(uiState) {
                CreateQrStateEffect(this@CreateQrTableNumberBottomSheet, uiStateHolder).run()
            }

            Box(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Header()

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 0.dp, horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.table_tab_vacant_label),
                            color = colorInfo60,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W500,
                            style = MaterialTheme.typography.rubik,
                            modifier = Modifier
                                .background(colorInfo10, shape = RoundedCornerShape(6.dp))
                                .padding(horizontal = 8.dp, vertical = 10.dp),

                            )
                        Spacer(
                            modifier = Modifier.width(6.dp)
                        )

                        // The status chip is added only when the payment was made within the last
                        // 24 hours. Tapping it shows sheetState, which turns on the details block
                        // further down.
                        LazyRow {
                            if (didTableHaveRecentPayment()) {
                                item {
                                    Text(
                                        text = payment?.status.orEmpty(),
                                        color = colorNeutral60,
                                        fontSize = 12.sp,
                                        style = MaterialTheme.typography.rubik,
                                        modifier = Modifier.clickable {
                                            coroutineScope.launch { sheetState.show() }
                                        }
                                    )
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = colorNeutral30
                    )

                    // Four fixed columns. The items come from CreateQrPriceGridContent, which gets
                    // the flow states, the local selection states and this fragment, so it can
                    // write selectedPrice, selectedPax and priceTierTitle back.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(4),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = CreateQrPriceGridContent(
                            isStaticQr, selectedPax, this@CreateQrTableNumberBottomSheet, isUseCustomPax,
                            customPaxValue, priceTier, selectedPrice, priceTierTitle, uiStateHolder
                        )
                    )

                    // All three conditions must hold. If any drops, for example when the sheet is
                    // hidden through the close callback, the details sheet leaves the composition.
                    if (sheetState.isVisible && payment != null && currency != null) {
                        // Payment type and display name come from the order's last bill payment
                        val latestPayment = payment?.copy(
                            paymentType = orders?.pcBillPayments?.lastOrNull()?.paymentType ?: "",
                            paymentDisplayName = orders?.pcBillPayments?.lastOrNull()?.paymentDisplayName ?: ""
                        )
                        // The currency ?: "" fallback is needed because a var property cannot be
                        // smart-cast after the null check above. The print action does nothing
                        // while orders is null, and the close action hides sheetState in a
                        // coroutine.
                        TransactionQrDetailsBottomSheet(
                            convertIntoTransactionData(latestPayment ?: LatestPayment.DEFAULT),
                            currency ?: "",
                            { orders?.let { onPrintReceipt?.invoke(it) } },
                            { coroutineScope.launch { sheetState.hide() } }
                        )
                    }
                }

                val density = LocalDensity.current
                val configuration = LocalConfiguration.current
                // The failure text slides in from one full screen height below, measured in pixels
                // from screenHeightDp, and sits 96dp above the bottom of the box. It is visible
                // only while the state is CreatedQrFailed, and a null message shows as empty text.
                AnimatedVisibility(
                    visible = uiState is CreateQRState.CreatedQrFailed,
                    modifier = Modifier
                        .padding(bottom = 96.dp)
                        .align(Alignment.BottomCenter),
                    enter = slideInVertically(
                        initialOffsetY = {
                            with(density) { configuration.screenHeightDp.dp.roundToPx() }
                        }
                    ),
                    exit = slideOutVertically(
                        targetOffsetY = {
                            with(density) { configuration.screenHeightDp.dp.roundToPx() }
                        }
                    )
                ) {
                    (uiState as? CreateQRState.CreatedQrFailed)?.let { failed ->
                        Text(
                            text = failed.message.orEmpty(),
                            style = MaterialTheme.typography.rubik
                        )
                    }
                }
            }
        }
    }

    /**
     * A payment counts as recent when it is less than 86,400,000 ms (24 × 60 × 60 × 1000) old. For
     * example, one paid 2 hours ago gives 7,200,000, which returns true. A missing payment or
     * paidAt falls back to 0, so the gap spans the whole epoch and the result is false. A paidAt
     * in the future gives a negative gap and counts as recent.
     */
    internal fun didTableHaveRecentPayment(): Boolean {
        val now = System.currentTimeMillis()
        val lastPayment = payment?.paidAt?.toDate()?.time ?: 0

        return ((now - lastPayment) < 24 * 60 * 60 * 1000)
    }

    /**
     * Mode and table number are set on the view model before config is observed. Each config
     * emission whose type is PostPay fetches the table's order again, passing the payment
     * reference, which may be null.
     */
    override fun observeData() {
        viewModel.setMode(OrderType.DineIn)
        tableNumber?.let { viewModel.setTableNumber(it) }

        viewModel.config.observe(viewLifecycleOwner) {
            if (it?.qrType === QrType.PostPay) {
                viewModel.fetchOrderOnTable(tableNumber, payment?.paymentRef)
            }
        }
    }

    /**
     * Passes the chosen predefined pax size straight to the view model. The local selectedPax
     * state is not touched here.
     */
    internal fun handleSelectedPaxOption(size: Int) {
        viewModel.usePredefinedPaxSize(size)
    }

    /**
     * Shows the custom pax form as a child of this sheet, under the tag "CustomPaxForm".
     */
    internal fun openCustomPaxForm() {
        CustomPaxInputBottomSheet.newInstance(true)
            .show(childFragmentManager, "CustomPaxForm")
    }

    /**
     * Maps a payment onto the history screen's transaction item. Only a status of exactly "PAID"
     * becomes SUCCESS; any other value, including null, becomes FAILED. orderTime is null when
     * paidAt is missing.
     */
    private fun convertIntoTransactionData(data: LatestPayment): TransactionQRViewItem.Transactions {
        return TransactionQRViewItem.Transactions(
            orderId = data.orderId?.toInt(),
            orderStatus = if (data.status == "PAID") PaymentStatus.SUCCESS else PaymentStatus.FAILED,
            tableNo = data.tableNo,
            totalPaid = data.amountPaid,
            totalCharged = data.grandTotal,
            orderTime = data.paidAt?.toDate(),
            paymentType = data.paymentType,
            paymentDisplayName = data.paymentDisplayName,
            referenceNo = data.paymentRef
        )
    }

    /**
     * Shown on the parent fragment manager, not this sheet's child manager, and cancelable. When
     * it is dismissed, it navigates by deep link to the printer settings screen as single-top, so
     * an instance already on top is reused, and then it closes this sheet as well.
     */
    internal fun showQrPrinterNotFoundBottomSheet() {
        QrPrinterNotFoundBottomSheet(onDismiss = {
            findNavController().navigate(
                NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse("android-app://com.zenmetec.tabsquareprinterconsole/printerSettingsFragment"))
                    .build(),
                NavOptions.Builder().setLaunchSingleTop(true).build()
            )

            dismiss()
        }).apply {
            isCancelable = true
        }.show(parentFragmentManager, "qr_printer_not_found")
    }
}
