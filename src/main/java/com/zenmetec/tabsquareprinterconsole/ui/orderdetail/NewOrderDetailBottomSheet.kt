package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet
import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter
import com.zenmetec.android.ui.extension.convertDoubleWithTwoDecimals
import com.zenmetec.console.core.model.AppMode
import com.zenmetec.console.core.model.OrderSource
import com.zenmetec.console.core.model.OrderType
import com.zenmetec.console.core.model.PaymentMethod
import com.zenmetec.console.core.model.QrType
import com.zenmetec.console.core.util.toDate
import com.zenmetec.console.core.util.toSimpleDateFormat
import com.zenmetec.console.order.domain.model.transaction.Item
import com.zenmetec.console.order.domain.model.transaction.Payment
import com.zenmetec.console.order.domain.model.transaction.Transaction
import com.zenmetec.console.order.domain.model.transaction.Vouchers
import com.zenmetec.console.order.domain.model.transaction.data.OrderStatus
import com.zenmetec.console.order.presentation.cashpayment.CashPaymentTypeBottomSheet
import com.zenmetec.console.order.presentation.orderdetail.Utils
import com.zenmetec.console.order.presentation.orderdetail.ui.EmptyDetailScreen
import com.zenmetec.console.order.presentation.orderdetail.ui.NewOrderDetailScreen
import com.zenmetec.console.order.presentation.page.adapter.isCashac
import com.zenmetec.console.order.presentation.viewobject.OrderItemViewObject
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Must be built through the secondary constructor, because orderId and the callbacks live in
 * fields, not in arguments. After the framework recreates it with the no-arg constructor, orderId
 * is "", onPrintClicked is null, and the other callbacks, onRefundSuccess included, are no-ops.
 */
@AndroidEntryPoint
class NewOrderDetailBottomSheet() : Hilt_NewOrderDetailBottomSheet() {
    @Inject
    lateinit var router: RefundRouter
    var orderId = ""
    private var onTransactionNotFound: () -> Unit = {}
    private var onCashPaidSuccess: (Transaction, Boolean) -> Unit = { _, _ -> }
    /**
     * This list decides which branches of getAppliedVoucher are reachable; a type added here
     * without a matching branch yields "".
     */
    private val validVoucherNames = listOf("BOGO", "CASH", "DISCOUNT")
    internal val viewModel: NewOrderDetailViewModel by viewModels()
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()
    private var onPrintClicked: ((Transaction, Int, String, Double) -> Unit)? = null
    var onRefundSuccess: () -> Unit = {}
    /**
     * Only affects whether the offline collect state can be shown; held, unpaid orders ignore it.
     */
    private var isLiveOrder = false

    constructor(
        orderId: String, isLiveOrder: Boolean = false,
        onPrintClicked: (Transaction, Int, String,
                         Double) -> Unit,
        onTransactionNotFound: () -> Unit,
        onCashPaidSuccess: (Transaction, Boolean) -> Unit = { _, _ -> },
        onRefundSuccess: () -> Unit = {},
    ) : this() {
        this.orderId = orderId
        this.onPrintClicked = onPrintClicked
        this.onTransactionNotFound = onTransactionNotFound
        this.onCashPaidSuccess = onCashPaidSuccess
        this.onRefundSuccess = onRefundSuccess
        this.isLiveOrder = isLiveOrder
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
                BottomSheetDialog(
                    requireContext(),
                    com.zenmetec.console.order.R.style.BottomSheetDialog_RoundCorner
                )

        // Ensure full height and force expanded state
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                    (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet view is not found, the dialog keeps its default height and state.
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)

                // Set height before expanding
                setupFullHeight(sheet)

                // Force expanded state
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning layoutParams back requests a new layout; changing the field alone would not
        // take effect.
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Assigned in onCreateView and used only between then and onDestroyView.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The composition is released with the view, because a new ComposeView is created each
        // time onCreateView runs.
        composeView.disposeComposition()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered with viewLifecycleOwner before the content is set, so they are
        // removed along with the view.
        observeData()
        composeView.setContent {

            val uiState = viewModel.uiState.collectAsState()
            val transaction = viewModel.transaction.observeAsState()
            val isLoadingPaymentCode = viewModel.isLoadingPaymentCode.collectAsState()

            // The detail screen is composed only while the transaction is non-null. Otherwise
            // EmptyDetailScreen gets the view model state mapped by enum name, and valueOf throws
            // IllegalArgumentException if the two enums' names ever differ. The derived arguments
            // below follow these rules. A void flag overrides info.status, and a missing status
            // shows Confirmed. For DineIn and TakeAway a valid buzzer (not empty, not "0")
            // replaces the table number. In isOfflineOrder, && binds tighter than ||, so a held,
            // unpaid order sets it regardless of QR type, live flag, void or refund state. The
            // refund button needs a payment that is not Cashac, not Cash and not offline, while
            // the void button needs the opposite set. Whitespace is stripped from the customer
            // name, so "A B" shows as "AB".
            transaction.value?.let { transaction ->
                NewOrderDetailScreen(
                    aggregatorLogo = getAggregatorLogo(transaction.info?.source ?: ""),
                    orderId = transaction.orderId,
                    aggregatorNameAndOrderType = getAggregatorNameAndOrderType(
                        isCsoOrder = transaction.curbsideInfo != null,
                        orderType = transaction.info?.orderType
                                ?: OrderType.DineIn, source = transaction.info?.source ?: ""
                    ),
                    onPressClose = { dismiss() },
                    orderStatus = if (transaction.isVoid) OrderStatus.Voided else transaction.info?.status
                            ?: OrderStatus.Confirmed,
                    showCustomerReceipt = viewModel.config.value?.mode != AppMode.KDS,
                    showLabelReceipt = viewModel.config.value?.receiptType?.code == 6,
                    showRefund = shouldShowRefundBtn(
                        transaction.info?.appType?.toInt() ?: 0,
                        transaction.payment.type != PaymentMethod.Cashac.rawString
                                && transaction.payment.type != PaymentMethod.Cash.rawString
                                && !transaction.payment.isOffline
                    ),
                    showVoid = shouldShowVoidBtn(
                        (PaymentMethod.run { transaction.payment.type.paidBy(PaymentMethod.Cashac) } || PaymentMethod.run { transaction.payment.type.paidBy(PaymentMethod.Cash) }) || transaction.payment.isOffline
                    ),
                    isLoadingPaymentCode = isLoadingPaymentCode.value,
                    queueNumber = transaction.number.queue,
                    restaurantName = viewModel.cachedMerchantConfig.value?.name.orEmpty(),
                    showPickupTime = shouldShowPickupTime(
                        transaction.deliveryInfo?.pickupTime, transaction.smartConnectInfo?.pickupTime ?: 0
                    ),
                    pickupTime = getPickupTime(
                        transaction.deliveryInfo?.pickupTime, transaction.smartConnectInfo?.pickupTime
                                ?: 0
                    ),
                    isPickupTimeUpdated = transaction.smartConnectInfo?.isPickupDateUpdated
                            ?: false,
                    customerName = transaction.customer.name.replace("\\s".toRegex(), ""),
                    customerPhone = transaction.customer.phone,
                    customerEmail = transaction.customer.email,
                    showCurbsideDetails = transaction.info?.orderType == OrderType.TakeAway && transaction.curbsideInfo != null,
                    plateNumber = transaction.curbsideInfo?.vehicleNumber.orEmpty(),
                    vehicleColor = transaction.curbsideInfo?.vehicleColor.orEmpty(),
                    brandName = transaction.curbsideInfo?.vehicleBrand.orEmpty(),
                    curbsideNotes = transaction.curbsideInfo?.notes.orEmpty(),
                    showDeliveryDetails = (transaction.info?.orderType == OrderType.Delivery || transaction.info?.orderType == OrderType.DeliveryNow),
                    deliveryAddress = transaction.deliveryInfo?.address.orEmpty(),
                    deliveryTime = transaction.info?.advanceOrderDate.orEmpty(),
                    showTakeAwayTime = transaction.info?.orderType == OrderType.TakeAway && transaction.info?.advanceOrderDate?.isNotEmpty() == true,
                    takeAwayTime = transaction.info?.advanceOrderDate.orEmpty(),
                    showPickupLaterTime = transaction.info?.orderType == OrderType.PickupLater,
                    pickupLaterTime = if (transaction.deliveryInfo?.pickupTime.isNullOrEmpty()) "" else Utils.convertDateTimeToPickUpTime(
                        transaction.deliveryInfo?.pickupTime, requireContext()
                    ),
                    isUnpaidPayment = transaction.payment.type.isCashac(),
                    paymentMethodName = getPaymentType(transaction.payment.type),
                    hasCutleryInfo = transaction.info?.isCutlery,
                    willShowAsBuzzerNumber = (transaction.info?.orderType == OrderType.DineIn || transaction.info?.orderType == OrderType.TakeAway) && isValidOrderNumber(
                        transaction.number.buzzer
                    ),
                    buzzerNumber = if (transaction.info?.orderType == OrderType.DineIn || transaction.info?.orderType == OrderType.TakeAway) if (isValidOrderNumber(
                            transaction.number.buzzer
                        )
                    ) transaction.number.buzzer else transaction.number.table else transaction.number.table,
                    shouldShowCashCollectedButton = (transaction.payment.type.isCashac() || transaction.payment.isOffline) && (viewModel.qrConfig.value != QrType.SmartPay) && viewModel.qrConfig.value != QrType.PostPay && isLiveOrder && !transaction.isVoid && transaction.info?.status != OrderStatus.Refunded || isHoldOrderAndUnpaid(
                        transaction
                    ),
                    isCashCollected = transaction.payment.isOffline,
                    totalWithCurrency = getTotalWithCurrency(transaction),
                    onPressCollectCash = { onPressCashCollect(transaction) },
                    crmDetails = getCrmDetails(transaction),
                    itemsWithQuantity = dispatchItems(transaction.items),
                    showDriverNotes = (transaction.info?.orderType == OrderType.Delivery || transaction.info?.orderType == OrderType.DeliveryNow),
                    driverNotes = transaction.deliveryInfo?.notes.orEmpty(),
                    specialRequest = transaction.info?.specialNote.orEmpty(),
                    onClickCustomerReceipt = { onClickCustomerReceipt(transaction) },
                    onClickKitchenReceipt = { onClickKitchenReceipt(transaction) },
                    onLabelReceiptClick = { onClickLabelBtn(transaction) },
                    onRefundReceiptPrint = { onClickRefundReceipt(transaction) },
                    onClickRefundBtn = { onClickRefundBtn(transaction) },
                    onClickVoidBtn = { onClickVoidBtn(transaction) }
                )


                // This call sits inside composition, so it runs again on every recomposition while
                // the status is Refunded, not once per load. It asks with isRefund = false, unlike
                // the refund button.
                if (transaction.info?.status == OrderStatus.Refunded) {
                    viewModel.getPaymentCode(transaction.orderId, forRefund = false)
                }
            } ?: EmptyDetailScreen(
                state = com.zenmetec.console.order.presentation.orderdetail.ui.OrderDetailsUIState.valueOf(uiState.value.name), // Pass UI state to determine message
                onClickReload = { dismiss() } // Handle close button click
            )
        }

    }

    /**
     * Sets up observation of the [viewModel] data sources used by the bottom sheet.
     *
     * - Observes the app configuration and loads the transaction for [orderId] whenever it changes.
     * - Observes the transaction; on each update it checks whether cash collection should start
     *   right after a QSR order.
     * - Loads the cached merchant configuration, the app configuration, the QR configuration
     *   and the virtual kitchen flag.
     * - Starts observing the payment code via [nextToPaymentDetails].
     *
     * Failures while loading the transaction are caught and logged with Timber.
     */
    private fun observeData() {
        // The transaction is loaded only once config emits, and again on every later config
        // emission. An exception thrown by the call is logged and swallowed, which leaves the
        // empty screen in place.
        viewModel.config.observe(viewLifecycleOwner) {
            try {
                viewModel.loadTransaction(orderId)
            } catch (e: Exception) {
                Timber.tag("OrderDetail").e(e.stackTraceToString())
            }
        }
        // Runs on every transaction emission, but the auto cash collect fires at most once per
        // intent because the extra is consumed.
        viewModel.transaction.observe(viewLifecycleOwner) { transaction ->
            checkIsAfterQSROrder(transaction)
        }
        viewModel.loadCachedMerchantConfig()
        viewModel.load()
        viewModel.loadQrConfig()
        viewModel.isVirtualKitchen()
        // Registers the payment-code observer here so that refund results arriving later are
        // handled while the view exists.
        nextToPaymentDetails()
    }

    /**
     * A null config, or hold orders being disabled, always gives false. Otherwise only
     * NotConfirmed and Unpaid count.
     */
    private fun isHoldOrderAndUnpaid(transaction: Transaction): Boolean {
        viewModel.config.value?.apply {
            if (isHoldOrderEnabled) {
                if (transaction.info?.status == OrderStatus.NotConfirmed) {
                    return true
                }

                if (transaction.info?.status == OrderStatus.Unpaid) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Returns the appropriate logo resource ID based on the given aggregator source.
     *
     * This function maps the provided order source string to a corresponding aggregator (e.g., GPay, Grab, ZenmeTec),
     * and retrieves the icon representing that source.
     *
     * @param source The source of the order (may match one of the predefined aggregators).
     * @return An Int resource ID representing the icon of the aggregator. Defaults to [OrderSource.ZenmeTec.icon] if no match is found.
     */
    private fun getAggregatorLogo(source: String): Int {
        // Checks run in this order and the first match wins, so a source matching several entries
        // gets the earliest icon.
        return when {
            OrderSource.run { source.isFrom(OrderSource.GPay) } -> OrderSource.GPay.icon
            OrderSource.run { source.isFrom(OrderSource.ZenmeTec) } -> OrderSource.ZenmeTec.icon
            OrderSource.run { source.isFrom(OrderSource.Kiosk) } -> OrderSource.Kiosk.icon
            OrderSource.run { source.isFrom(OrderSource.Grab) } -> OrderSource.Grab.icon
            OrderSource.run { source.isFrom(OrderSource.FoodPanda) } -> OrderSource.FoodPanda.icon
            OrderSource.run { source.isFrom(OrderSource.Deliveroo) } -> OrderSource.Deliveroo.icon
            else -> OrderSource.ZenmeTec.icon
        }
    }

    /**
     * Returns a formatted string combining the aggregator source and the readable order type.
     *
     * Specific logic is applied to detect CSO (curbside orders) if the order type is TakeAway.
     *
     * @param isCsoOrder A flag indicating whether the order is a curbside order (applies only when orderType == TakeAway).
     * @param orderType The type of the order (DeliveryNow, Delivery, PickupLater, TakeAway, or DineIn).
     * @param source The name of the aggregator source.
     * @return A localized string combining the aggregator name and a user-friendly order type.
     */
    private fun getAggregatorNameAndOrderType(isCsoOrder: Boolean?, orderType: OrderType, source: String): String {

        // Any type not listed falls back to the dine-in text. The curbside flag only changes
        // TakeAway; curbside orders of other types show their plain type.
        val orderTypeText = when (orderType) {
            OrderType.DeliveryNow -> getString(R.string.order_info_delivery_now)
            OrderType.Delivery -> getString(R.string.order_info_delivery)
            OrderType.PickupLater -> getString(R.string.order_info_pickup_later)
            OrderType.TakeAway -> if (isCsoOrder == true) getString(R.string.order_info_curbside_order) else getString(
                R.string.order_info_take_away
            )

            else -> getString(R.string.order_info_dine_in)
        }
        // The source goes in as received, so a missing source leaves that slot empty.
        return getString(R.string.bottom_sheet_order_type, source, orderTypeText)
    }

    /**
     * Determines whether the **Refund** button should be shown to the user.
     *
     * This function evaluates multiple business conditions before allowing a refund action,
     * ensuring the button appears only when contextually appropriate.
     *
     * @param appType The application type from which the order originated.
     * Special case: If `appType == 10`, refunds are disabled.
     *
     * @param isPaidNonCash Boolean flag indicating whether the order was paid using a non-cash method.
     * Refunds are generally allowed only for non-cash payments.
     *
     * @return `true` if all of the following are true:
     * - The merchant is an enterprise account and not using a virtual kitchen
     * - The user is not in KDS mode
     * - The order was paid via non-cash method
     * - The order app type is not 10
     */
    private fun shouldShowRefundBtn(appType: Int, isPaidNonCash: Boolean) =
        viewModel.config.value?.isEnterpriseMerchant == true &&
                viewModel.virtualKitchen.value == false &&
                viewModel.config.value?.mode != AppMode.KDS &&
                isPaidNonCash &&
                appType != 10

    /**
     * Determines whether the **Void** button should be shown to the user.
     *
     * This logic ensures that voiding is only allowed in appropriate contexts,
     * such as in enterprise merchant accounts, non-KDS mode, and only for specific order conditions.
     *
     * @param isCashOrder Boolean flag indicating whether the order is a cash order.
     * Voiding is only allowed for cash orders in this context.
     *
     * @return `true` if all of the following are true:
     * - The merchant is an enterprise account and not a virtual kitchen configuration
     * - The app is not in KDS mode
     * - The order is a cash order
     */
    private fun shouldShowVoidBtn(isCashOrder: Boolean): Boolean =
        viewModel.config.value?.isEnterpriseMerchant == true &&
                viewModel.virtualKitchen.value == false &&
                viewModel.config.value?.mode != AppMode.KDS &&
                isCashOrder

    /**
     * Determines whether the pick-up time UI element should be shown to the user.
     *
     * This is based on the availability of either a non-blank [pickupTime] string
     * or a non-zero [smartConnectPickupTime] value. At least one of these must be present
     * to display a pick-up time.
     *
     * @param pickupTime Optional pick-up time string.
     * @param smartConnectPickupTime Timestamp value from SmartConnect.
     *
     * @return `true` if [pickupTime] is not blank or [smartConnectPickupTime] is not zero;
     *         `false` otherwise.
     */
    private fun shouldShowPickupTime(
        pickupTime: String?,
        smartConnectPickupTime: Long
    ) = (!pickupTime.isNullOrBlank() || smartConnectPickupTime != 0L)

    /**
     * Retrieves the display-friendly pick-up time from the provided data.
     *
     * This function first checks if the [pickupTime] string is available.
     * If it is blank or null, and a non-zero [smartConnectPickupTime] exists,
     * it converts the SmartConnect timestamp into a formatted date string.
     *
     * @param pickupTime Optional formatted pick-up time string.
     * @param smartConnectPickupTime Timestamp from SmartConnect.
     *
     * @return A readable time string for display in the UI.
     *         Returns an empty string if both values are invalid or missing.
     *
     * Internal Dependencies:
     * - [toDate]: Converts the timestamp to a date.
     * - [toSimpleDateFormat]: Formats the date to a presentable string.
     */
    private fun getPickupTime(
        pickupTime: String?,
        smartConnectPickupTime: Long
    ): String {
        // A non-blank pickupTime wins even when a SmartConnect time exists, and it is shown as
        // given, not reformatted. A value of 0 means there is no SmartConnect time.
        return if (pickupTime.isNullOrBlank()) {
            if (smartConnectPickupTime != 0L) {
                smartConnectPickupTime.toDate().toSimpleDateFormat()
            } else ""
        } else pickupTime
    }

    /**
     * Returns a user-friendly string label representing the payment type based on the raw payment string.
     *
     * This function maps known internal payment type codes like "CHECKOUT", "CHECKOUT_GOOGLE_PAY", etc.,
     * to corresponding localized labels using Android string resources. If the input string does not match
     * any known constant, it returns the raw value as-is.
     *
     * This is useful when displaying payment information in the UI to make it more readable to users.
     *
     * @param type The raw payment method identifier (e.g., "CHECKOUT", "CHECKOUT_GOOGLE_PAY").
     * @return A human-readable and localized label for the payment type.
     */
    private fun getPaymentType(type: String): String = when (type) {
        "CHECKOUT" -> getString(R.string.label_checkout)
        "CHECKOUT_GOOGLE_PAY" -> getString(R.string.label_checkout_google_pay)
        "CHECKOUT_APPLE_PAY" -> getString(R.string.label_checkout_apple_pay)

        else -> type
    }

    /**
     * Returns the total price of the transaction along with the appropriate currency symbol.
     *
     * This function formats the total price of the given [Transaction] object using two decimal places
     * and prefixes it with the currency type from the cached merchant config ("ABC" when missing).
     *
     * @param transaction The transaction object containing order details.
     * @return A string representing the total price with currency prefix.
     */
    private fun getTotalWithCurrency(transaction: Transaction) =
        "${viewModel.cachedMerchantConfig.value?.currencyType ?: "ABC"} ${
            convertDoubleWithTwoDecimals(transaction.info?.totalPrice ?: 0.00)
        }"

    /**
     * Called when the user clicks the "Cash Collect" action, or automatically right after a QSR order.
     * Initiates the cash collection flow for the given transaction.
     *
     * This function:
     * - Logs the click action for analytics tracking.
     * - Collects transaction details and submits them to [ProductUsageViewModel] for bookkeeping.
     * - Displays a [CashPaymentTypeBottomSheet] where the user confirms if they want to print a receipt.
     * - Sets listeners for fragment result to handle print receipt logic and update UI accordingly.
     *
     * @param transaction The [Transaction] object related to the collected cash payment.
     *
     * Internal Dependencies:
     * - [viewModel]: To access merchant config and log click events.
     * - [productUsageViewModel]: For tracking cash-related actions in analytics.
     * - [CashPaymentTypeBottomSheet]: BottomSheet that handles cash payment confirmation.
     * - [onCashPaidSuccess]: Callback invoked after a successful cash payment.
     *
     * Analytics Logging:
     * - Logs the click event for cash collection with metadata.
     * - Logs usage of [productUsageViewModel] with order details for internal tracking.
     */
    internal fun onPressCashCollect(transaction: Transaction) {
        viewModel.logClickAction(
            onFeature = "click_cash_collect",
            content = "CLICK ON onPressCashCollect for ${transaction.orderId}",
            data = mapOf(
                "orderIds" to transaction.orderId,
            )
        )
        // Usage is recorded before the sheet opens, so it is counted even if the cash sheet is
        // closed without paying.
        productUsageViewModel.collectCash(
            billValue = transaction.info?.totalInString ?: "0.0",
            customerId = transaction.customer.key,
            menuMode = transaction.info?.source.orEmpty(),
            orderId = transaction.orderId,
            paymentMode = transaction.payment.type,
            tableNo = transaction.number.table
        )
        // The print option follows the same receipt code 6 test as is6Receipt. A missing currency
        // falls back to "ABC", as the total does.
        CashPaymentTypeBottomSheet.newInstance(
            isPostPay = false,
            isLabelPrinting = viewModel.config.value?.receiptType?.code == 6,
            ordersData = null,
            amount = transaction.info?.totalPrice ?: 0.0,
            currency = viewModel.cachedMerchantConfig.value?.currencyType ?: "ABC",
            orderId = transaction.orderId,
            pax = 0,
            tableNumber = transaction.number.table
        ).apply {

            // The listener is registered on this sheet's child manager and tied to this view's
            // lifecycle. The cash sheet must post its result under "cash_payment_request" to reach
            // it.
            this@NewOrderDetailBottomSheet.childFragmentManager.setFragmentResultListener(
                "cash_payment_request",
                this@NewOrderDetailBottomSheet.viewLifecycleOwner
            ) { _, bundle ->
                val isPrintReceipt = bundle.getBoolean("should_print_receipt")
                // A missing or empty selected method keeps the transaction's original payment
                // type. cashPaid and isOffline are copied from the original payment unchanged.
                val paymentType = bundle.getString("selected_payment_method") ?: ""
                onCashPaidSuccess(
                    transaction.copy(
                        payment = Payment(
                            type = paymentType.ifEmpty { transaction.payment.type },
                            isCashPaid = transaction.payment.isCashPaid,
                            isOffline = transaction.payment.isOffline
                        )
                    ), isPrintReceipt
                )
                // This sheet closes only after the host has received the updated transaction.
                this@NewOrderDetailBottomSheet.dismiss()
            }
            this@NewOrderDetailBottomSheet.childFragmentManager.setFragmentResultListener(
                "cash_payment_request",
                this@NewOrderDetailBottomSheet.viewLifecycleOwner
            ) { _, bundle ->
                val isPrintReceipt = bundle.getBoolean("should_print_receipt")
                val paymentType = bundle.getString("selected_payment_method") ?: ""
                onCashPaidSuccess(
                    transaction.copy(
                        payment = Payment(
                            type = paymentType.ifEmpty { transaction.payment.type },
                            isCashPaid = transaction.payment.isCashPaid,
                            isOffline = transaction.payment.isOffline
                        )
                    ), isPrintReceipt
                )
                this@NewOrderDetailBottomSheet.dismiss()
            }

            arguments = Bundle().apply {
                putDouble("exact_cash", transaction.info?.totalPrice ?: 0.0)
                putString(
                    "restaurantCurrency",
                    this@NewOrderDetailBottomSheet.viewModel.cachedMerchantConfig.value?.currencyType ?: "ABC"
                )
                putString("orderId", transaction.orderId)
                // The "tableNumber" key carries the order type's raw string, and it is left out
                // when info or orderType is null.
                transaction.info?.orderType?.let {
                    putString(
                        "tableNumber",
                        it.rawString
                    )
                }
            }
        }.show(childFragmentManager, "CashPaymentBottomSheet")
    }

    /**
     * Extracts and formats CRM (voucher) applied details from the given transaction.
     *
     * This function filters out only valid voucher types (BOGO, CASH, DISCOUNT),
     * maps them into human-readable voucher strings through [getAppliedVoucher],
     * and returns the list for UI display or logging.
     *
     * @param transaction A nullable [Transaction] object which may contain voucher data.
     * @return A list of formatted voucher descriptions. Returns an empty list if
     * transaction or vouchers are null.
     *
     * Internal Dependencies:
     * - [validVoucherNames]: Whitelist of supported promotion types.
     * - [getAppliedVoucher]: Helper function to format each voucher into a display string.
     * - [Vouchers]: Promo/voucher details of the transaction.
     */
    private fun getCrmDetails(transaction: Transaction?): List<String> {
        // Only whitelisted promotion types reach getAppliedVoucher, so its else branch is never
        // hit from here. The currency comes from the transaction's restaurant, not from the
        // merchant config.
        return transaction?.vouchers
            ?.filter { it.promotionType in validVoucherNames }
            ?.map { getAppliedVoucher(it, transaction.restaurant.currency) }
            ?: emptyList()
    }

    /**
     * DISCOUNT truncates toward zero, so 12.9 shows as "12%", and a null discount renders as
     * "null%". CASH formats a null discount as 0.0.
     */
    private fun getAppliedVoucher(vouchers: Vouchers, restaurantCurrency: String): String {
        return when (vouchers.promotionType) {
            "BOGO" -> getString(R.string.crm_details_bogo, vouchers.promoName)
            "CASH" -> {
                getString(
                    R.string.crm_details_cash,
                    vouchers.promoName,
                    restaurantCurrency,
                    convertDoubleWithTwoDecimals(vouchers.totalPromoDiscount ?: 0.0)
                )
            }

            "DISCOUNT" -> getString(
                R.string.crm_details_discount,
                vouchers.promoName,
                "${(vouchers.totalPromoDiscount ?: 0.0).toInt()}%"
            )

            else -> ""
        }
    }

    /**
     * Transforms raw transaction item data into a structured list of [OrderItemViewObject]s
     * that are ready to be displayed in the UI.
     *
     * This function iterates through the transaction items and flattens all nested item types:
     * - [OrderItemViewObject.NormalItem]: Base product.
     * - [OrderItemViewObject.CustomizedItem]: Customizations applied to the base product, with quantity
     *   multiplied by the item quantity.
     * - [OrderItemViewObject.NestedCustomizedItem]: Nested items within a customization, with quantity
     *   multiplied by the customization quantity.
     * - [OrderItemViewObject.RemarkItem]: Remarks attached to a product, added when not empty.
     *
     * @param transactionItem The list of raw transaction items to be processed.
     * @return A flattened list of [OrderItemViewObject]s ready for rendering.
     */
    private fun dispatchItems(transactionItem: List<Item>): List<OrderItemViewObject> {
        // Output order per item is the item, then each customization followed by its nested items,
        // then the remark. For example, item qty 2 with customization qty 3 gives 6, and a nested
        // qty 1 under it gives 6.
        val itemsList = mutableListOf<OrderItemViewObject>()
        transactionItem.forEach { item ->
            itemsList.add(
                OrderItemViewObject.NormalItem(
                    qty = item.qty,
                    name = item.orderName,
                    skuName = item.skuName,
                    price = item.price,
                    remarks = item.remarks
                )
            )
            item.customizations?.forEach { customization ->
                val quantity = customization.qty * item.qty
                itemsList.add(
                    OrderItemViewObject.CustomizedItem(
                        qty = quantity,
                        name = customization.customizationName,
                        price = customization.price,
                        skuName = customization.skuName,
                        parentId = customization.parentId
                    )
                )
                // Nested quantities multiply the already multiplied customization quantity, not
                // the raw one. map is used only for its side effect.
                customization.nestedItems.map {
                    itemsList.add(
                        OrderItemViewObject.NestedCustomizedItem(
                            qty = it.qty * quantity,
                            name = it.customizationName,
                            skuName = it.skuName
                        )
                    )
                }
            }

            // Remarks also travel on NormalItem; the separate row is added only when they are
            // non-empty.
            if (item.remarks.isNotEmpty()) itemsList.add(OrderItemViewObject.RemarkItem(item.remarks))
        }
        return itemsList
    }

    /**
     * Called when the user clicks the "Customer Receipt" button.
     * Triggers the print action for customer receipt based on the provided [transaction].
     *
     * @param transaction The current transaction to print.
     */
    internal fun onClickCustomerReceipt(transaction: Transaction) {
        // Passes print code 1 with an empty code and zero amount. When onPrintClicked is null,
        // nothing is printed, but the sheet still closes.
        onPrintClicked?.invoke(transaction, 1, "", 0.0)
        dismiss()
    }

    /**
     * Called when the user clicks the "Kitchen Receipt" button.
     * Triggers the print action for kitchen receipt based on the provided [transaction].
     *
     * @param transaction The current transaction to print.
     */
    internal fun onClickKitchenReceipt(transaction: Transaction) {
        // Same hand-off as the customer receipt, with print code 0.
        onPrintClicked?.invoke(transaction, 0, "", 0.0)
        dismiss()
    }

    /**
     * Called when the user clicks the "Label" button.
     * Triggers the print action for label printing using the provided [transaction].
     *
     * @param transaction The current transaction to print.
     */
    internal fun onClickLabelBtn(transaction: Transaction) {
        // Same hand-off, with print code 6.
        onPrintClicked?.invoke(transaction, 6, "", 0.0)
        dismiss()
    }

    internal fun onClickRefundReceipt(transaction: Transaction) {

        // Uses the last payment code held by the view model, or "" if none is held, and a refund
        // amount of 0.0 when missing.
        onPrintClicked?.invoke(
            transaction,
            7,
            viewModel.paymentCode.value?.first.orEmpty(),
            transaction.info?.refundAmount ?: 0.0
        )
        dismiss()
    }


    private fun onClickRefundBtn(transaction: Transaction) {
        productUsageViewModel.refundOrder(
            billValue = transaction.info?.totalInString ?: "0.0",
            customerId = transaction.customer.key,
            menuMode = transaction.info?.source.orEmpty(),
            orderId = transaction.orderId,
            paymentMode = transaction.payment.type,
            tableNo = transaction.number.table
        )
        // The result reaches the observer set up in nextToPaymentDetails, which opens
        // PaymentDetailsBottomSheet when the pair's second value is true.
        viewModel.getPaymentCode(transaction.orderId, forRefund = true)
    }

    /**
     * Shows the payment details once the payment code is available.
     *
     * This function:
     * - Removes previous observers of the payment code.
     * - Observes changes in the payment code via [viewModel.getPaymentCode].
     * - When the second part of the received pair is true and a recent transaction exists,
     *   it creates and shows a [PaymentDetailsBottomSheet].
     *
     * Dependencies:
     * - [viewModel.recentTransaction]: Provides transaction data to be shown in the payment details sheet.
     * - [viewModel.cachedMerchantConfig]: Supplies the merchants currency type.
     * - [Pair<String, Boolean>]: First part is the payment code; second part decides whether the sheet is shown.
     */
    private fun nextToPaymentDetails() {
        // Clears earlier observers for this view lifecycle so that only one payment-code observer
        // handles each result.
        viewModel.paymentCode.removeObservers(viewLifecycleOwner)
        // LiveData redelivers its held value to a new observer; that first redelivery is skipped,
        // so a pair already held does not open the payment sheet again when the view is
        // recreated. Nothing is shown while recentTransaction is null.
        var skipHeldValue = viewModel.paymentCode.value != null
        viewModel.paymentCode.observe(viewLifecycleOwner) { pairValue ->
            if (skipHeldValue) {
                skipHeldValue = false
                return@observe
            }
            viewModel.recentTransaction.value?.let { transaction ->
                if (pairValue.second) PaymentDetailsBottomSheet(
                    transaction,
                    viewModel.cachedMerchantConfig.value?.currencyType ?: "ABC",
                    pairValue.first,
                    {
                        // Refund success is forwarded to the host callback; the trailing lambda
                        // only dismisses this sheet. The payment sheet is shown on
                        // parentFragmentManager, so it stays after this sheet is dismissed.
                        onRefundSuccess()
                    }
                ) {
                    dismiss()
                }
                    .show(parentFragmentManager, "payment")
            }
        }
    }

    /**
     * Handles the "Void" button click action for the given transaction.
     *
     * This function:
     * - Logs the void action for product usage analytics.
     * - Determines whether the transaction has already been voided by checking the `isVoid` flag.
     * - If the transaction has already been voided, shows a toast notifying the user.
     * - Otherwise, when the view model holds an order id, launches a void PIN confirmation bottom sheet
     *   via [router.voidPinBottomSheet].
     *
     * @param transaction The current transaction to be voided.
     */
    internal fun onClickVoidBtn(transaction: Transaction) {
        productUsageViewModel.voidOrder(
            billValue = transaction.info?.totalInString ?: "0.0",
            customerId = transaction.customer.key,
            menuMode = transaction.info?.source.orEmpty(),
            orderId = transaction.orderId,
            paymentMode = transaction.payment.type,
            tableNo = transaction.number.table
        )
        // Usage is logged above before this check, so taps on already voided orders are still
        // tracked.
        if (transaction.isVoid) {
            Toast.makeText(
                requireContext(),
                "Table ${transaction.number.queue} is already voided",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The PIN sheet opens only while the view model holds an order id. The queue number
            // comes from the view model's transaction, not from the parameter, and is "" when
            // absent.
            viewModel.orderId.value?.let {
                router.voidPinBottomSheet(
                    this@NewOrderDetailBottomSheet,
                    it,
                    viewModel.transaction.value?.number?.queue.orEmpty()
                )
            }
        }
    }

    /** Checks the intent extras to determine whether the current order was placed
     * **after QSR (Quick Service Restaurant)**.
     *
     * If the extra `"extras.collect.after.order"` is present and set to `true`,
     * it:
     * - Removes the extra from the intent to prevent re-processing.
     * - Immediately invokes [onPressCashCollect] using the given [transaction].
     *
     * This allows automatic triggering of cash collection after an order.
     *
     * @param transaction The [Transaction] object to check for post-QSR behavior and to pass to [onPressCashCollect].
     */
    private fun checkIsAfterQSROrder(transaction: Transaction) {
        // This reads the hosting activity's intent, which all its fragments share, and the removal
        // below changes that shared intent.
        val isAfterQSROrder =
            requireActivity().intent.getBooleanExtra("extras.collect.after.order", false)
        if (isAfterQSROrder) {
            // The extra is removed before cash collection starts, so later transaction emissions,
            // or another sheet on the same activity, will not reopen the cash sheet.
            requireActivity().intent.removeExtra("extras.collect.after.order")
            onPressCashCollect(transaction)
        }

    }

    /**
     * Empty and "0" both mean there is no number to show.
     */
    private fun isValidOrderNumber(orderNumber: String?): Boolean {
        return !orderNumber.isNullOrEmpty() && orderNumber != "0"
    }
}
