/*
 * Shows one order's details in a full-height bottom sheet and lets the user print a customer or
 * kitchen receipt for it. The sheet is built with an order number and three callbacks, asks the
 * Hilt-provided OrderDetailViewModel to load that order, and rebuilds every section each time the
 * view model emits a transaction. Each dispatch or init method fills one region of the binding
 * (header, queue badge, pickup time, customer, restaurant info, notes, action buttons, item list).
 * The order type decides which optional sections are revealed. Print and not-found results go back
 * to the caller only through the callbacks, after which the sheet dismisses itself.
 */
package com.zenmetec.console.order.presentation.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenmetec.console.domain.model.detail.TransactionDetailViewObject
import com.zenmetec.console.domain.model.detail.TransactionOrderViewParams
import com.zenmetec.console.order.R
import com.zenmetec.console.order.presentation.databinding.BottomSheetOrderDetailPickupTimeBinding
import com.zenmetec.console.order.presentation.databinding.FragmentOrderDetailBottomSheetBinding
import com.zenmetec.console.order.presentation.detail.adapter.OrderDetailAdapter
import com.zenmetec.console.order.presentation.viewobject.OrderSource
import com.zenmetec.console.order.presentation.viewobject.OrderStatus
import com.zenmetec.console.order.presentation.viewobject.PrintOrderData
import com.zenmetec.console.order.presentation.viewobject.TransactionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderDetailBottomSheet : Hilt_OrderDetailBottomSheet {
    /**
     * Assigned in onCreateView; every dispatch method reads it, so they may only run after the
     * view exists.
     */
    private lateinit var binding: FragmentOrderDetailBottomSheetBinding
    /**
     * Stays empty when the no-argument constructor is used; the order-number constructor sets it
     * before the fragment is shown.
     */
    private var orderNo: String = ""
    /**
     * Callbacks default to no-ops so a sheet recreated through the no-argument constructor can
     * still reach them without a null check.
     */
    private var onPrintCustomerClicked: (printOrderData: PrintOrderData) -> Unit = {}
    private var onPrintKitchenClicked: (printOrderData: PrintOrderData) -> Unit = {}
    private var onTransactionNotFound: () -> Unit = {}

    /**
     * Scoped to this fragment, so the loaded order is held only while this sheet instance lives.
     */
    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * The framework recreates fragments through this no-argument constructor; onCreate then
     * dismisses the recreated sheet, as the order number and callbacks it was given are lost.
     */
    constructor() : super()

    /**
     * Normal entry point. It stores the order number and the callbacks that receive print requests
     * and the not-found result.
     */
    constructor(
        orderNo: String,
        onPrintCustomerClicked: (printOrderData: PrintOrderData) -> Unit,
        onPrintKitchenClicked: (printOrderData: PrintOrderData) -> Unit,
        onTransactionNotFound: () -> Unit
    ) : super() {
        this.orderNo = orderNo
        this.onPrintCustomerClicked = onPrintCustomerClicked
        this.onPrintKitchenClicked = onPrintKitchenClicked
        this.onTransactionNotFound = onTransactionNotFound
    }

    /**
     * A non-null state means the framework rebuilt the sheet after it was destroyed, so it is
     * closed at once instead of loading an empty order number.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Uses the round-corner dialog style and changes the sheet's size only once the dialog is
     * shown, because the design_bottom_sheet container view is only found in the dialog at that
     * point.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog_RoundCorner
        )
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // MATCH_PARENT makes the sheet fill the screen. STATE_EXPANDED opens it fully.
                // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
                // shorter peek height.
                BottomSheetBehavior.from(it).apply {
                    setupFullHeight(it)
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    /**
     * The height is changed on the fetched params object and then assigned back, so the view
     * applies the new size.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderDetailBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observation starts only here, when viewLifecycleOwner is available, so the observers end
     * when the sheet's view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    /**
     * Both observers are registered before the load is requested, so the result of loadOrderDetail
     * reaches them.
     */
    private fun observeData() {
        viewModel.apply {
            transaction.observe(viewLifecycleOwner) {
                dispatchTransaction(it)
            }

            // A false value is ignored. A true value reports to the caller first and then closes
            // the sheet.
            isTransactionNotFound.observe(viewLifecycleOwner) {
                if (it) {
                    onTransactionNotFound()
                    this@OrderDetailBottomSheet.dismiss()
                }
            }
        }

        // Runs every time the view is created, so a rebuilt view asks for the order again.
        viewModel.loadOrderDetail(orderNo)
    }

    /**
     * Rebuilds every section from one transaction. It can run many times and each run overwrites
     * the previous texts. Sections that were revealed by an earlier order type are not hidden
     * again here.
     */
    private fun dispatchTransaction(transaction: TransactionDetailViewObject) {
        val viewOrderDetailHeaderNew = binding.viewOrderDetailHeaderNew

        dispatchOrderSource(transaction.source)
        dispatchTransactionType(transaction.isCsoOrder, transaction.orderType, transaction.source)
        dispatchHeaderAndDisplayNumber(transaction)

        // Queue number
        dispatchQueueNumber(transaction.queueNumber, transaction.orderStatus)

        // Pickup time
        displayPickupTime(transaction.pickupTime, transaction.isPickupDateUpdated, transaction.smartConnectPickupTime)

        // Customer
        dispatchCustomerInfo(transaction)

        // Restaurant / Table / Order info
        dispatchRestaurantInfo(transaction)

        // Special Request
        dispatchSpecialRequest(transaction.specialRequest)

        // Action buttons depending on the order status
        dispatchOrderStatus(transaction)

        // Item
        dispatchItems(transaction.transactionOrders)

        // The order number text and the close listener are set last, after all the other sections
        // have been filled.
        viewOrderDetailHeaderNew.apply {
            tvOrderNumberNew.text = transaction.orderId

            // Close bottomSheet
            ivCloseNew.setOnClickListener {
                this@OrderDetailBottomSheet.dismiss()
            }
        }
    }

    /**
     * The branches are checked in order and the first matching source sets the app icon. An
     * unrecognised source leaves whatever image the layout already had.
     */
    private fun dispatchOrderSource(source: String) {
        val ivOrderAppsNew = binding.viewOrderDetailHeaderNew.ivOrderAppsNew

        when {
            OrderSource.run { source.isFrom(OrderSource.GooglePay) } -> {
                ivOrderAppsNew.setImageResource(OrderSource.GooglePay.icon)
            }
            OrderSource.run { source.isFrom(OrderSource.ZenmeTec) } -> {
                ivOrderAppsNew.setImageResource(OrderSource.ZenmeTec.icon)
            }
            // Kiosk orders use the ZenmeTec icon.
            OrderSource.run { source.isFrom(OrderSource.Kiosk) }  -> {
                ivOrderAppsNew.setImageResource(OrderSource.ZenmeTec.icon)
            }
            OrderSource.run { source.isFrom(OrderSource.Grab) }  -> {
                ivOrderAppsNew.setImageResource(OrderSource.Grab.icon)
            }
            OrderSource.run { source.isFrom(OrderSource.FoodPanda) }  -> {
                ivOrderAppsNew.setImageResource(OrderSource.FoodPanda.icon)
            }
            OrderSource.run { source.isFrom(OrderSource.Deliveroo) }  -> {
                ivOrderAppsNew.setImageResource(OrderSource.Deliveroo.icon)
            }
            else -> {
                // DO NO THING
            }
        }
    }

    /**
     * Builds the type label from the order type, with the first match winning. Any type that
     * matches none of the checks is labelled dine-in. For example, a take-away order with
     * isCsoOrder true shows the Curbside label, while null or false shows Take Away. The label is
     * then combined with the raw source string in one formatted text.
     */
    private fun dispatchTransactionType(isCsoOrder: Boolean?, orderType: String, source: String) {
        val viewOrderDetailHeaderNew = binding.viewOrderDetailHeaderNew
        val tvOrderTypeNew = viewOrderDetailHeaderNew.tvOrderTypeNew

        val type = when {
            TransactionType.typeIs(orderType, TransactionType.DeliveryNow) -> {
                getString(TransactionType.DeliveryNow.displayString)
            }
            TransactionType.typeIs(orderType, TransactionType.Delivery) -> {
                getString(TransactionType.Delivery.displayString)
            }
            TransactionType.typeIs(orderType, TransactionType.PickUpLater) -> {
                getString(TransactionType.PickUpLater.displayString)
            }
            TransactionType.typeIs(orderType, TransactionType.TakeAway) -> {
                if (isCsoOrder == true) {
                    getString(TransactionType.Curbside.displayString)
                } else {
                    getString(TransactionType.TakeAway.displayString)
                }
            }
            else -> {
                getString(TransactionType.DineIn.displayString)
            }
        }
        tvOrderTypeNew.text = getString(R.string.bottom_sheet_order_type,  source, type)
    }

    /**
     * Chooses the order-type section using the same checks as dispatchTransactionType. Delivery,
     * pickup-later and take-away orders also get a buzzer number. Dine-in orders get the table
     * number from initDineInHeader instead.
     */
    private fun dispatchHeaderAndDisplayNumber(transaction: TransactionDetailViewObject) {
        // Header per order type
        // table or buzzer number
        when {
            TransactionType.typeIs(transaction.orderType, TransactionType.DeliveryNow) ||
                TransactionType.typeIs(transaction.orderType, TransactionType.Delivery) -> {
                // Delivery order type
                initDeliveryHeader(transaction)
                setTableOrBuzzerNumber(transaction)
            }
            TransactionType.typeIs(transaction.orderType, TransactionType.PickUpLater) -> {
                // Pickup Later Order type
                initPickupLaterHeader(transaction)
                setTableOrBuzzerNumber(transaction)
            }
            TransactionType.typeIs(transaction.orderType, TransactionType.TakeAway) -> {
                // Take Away Order type
                initTakeAwayHeader(transaction)
                setTableOrBuzzerNumber(transaction)
            }
            else -> {
                // Dine-in Order Type
                initDineInHeader(transaction, false)
            }
        }
    }

    /**
     * The badge is hidden only when there is no queue number and the order is not cancelled or
     * voided. For example, an empty number with a CancelVoid status stays visible, and its text is
     * then replaced by the cancelled label on a cancelled background with white text.
     */
    private fun dispatchQueueNumber(queueNumber: String, orderStatus: String) {
        binding.tvOrderQueueNumberNew.apply {
            visibility =
                if (queueNumber.isEmpty() && !OrderStatus.statusIs(
                        orderStatus,
                        OrderStatus.CancelVoid
                    )
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // This text is set first and may be overwritten by the cancelled branch just below, so
            // the order of these two steps matters.
            text = getString(R.string.bottom_sheet_label_queue_number, queueNumber)

            if (OrderStatus.statusIs(orderStatus, OrderStatus.CancelVoid)) {
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_order_canceled)
                text = getString(R.string.bottom_sheet_label_order_canceled)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            }
        }
    }

    /**
     * A fresh alpha animation is made on every call. It fades between 30% and 60% opacity over 200
     * ms after a 40 ms delay, reverses and repeats forever, so the pickup time keeps pulsing while
     * shown.
     */
    private fun displayPickupTime(pickupTime: String, isPickupDateUpdated: Boolean, smartConnectPickupTime: String) {
        val viewPickupTimeNew = binding.viewPickupTimeNew
        val anim = AlphaAnimation(0.3f, 0.6f)
        anim.duration = 200
        anim.startOffset = 40
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE


        // pickupTime takes priority over smartConnectPickupTime. The section is hidden only when
        // both are blank.
        when {
            pickupTime.isNotBlank() -> {
                setupColorPickupTime(viewPickupTimeNew, isPickupDateUpdated)

                viewPickupTimeNew.root.visible()
                viewPickupTimeNew.tvPickupTimeValue.text = pickupTime
                viewPickupTimeNew.pickupTimeRoot.startAnimation(anim)
            }
            smartConnectPickupTime.isNotBlank() -> {
                setupColorPickupTime(viewPickupTimeNew, isPickupDateUpdated)

                viewPickupTimeNew.root.visible()
                viewPickupTimeNew.tvPickupTimeValue.text = smartConnectPickupTime
                viewPickupTimeNew.root.startAnimation(anim)
            }
            else -> {
                viewPickupTimeNew.root.gone()
            }
        }
    }

    /**
     * Only acts when the pickup date was updated: it sets the label text and the highlight
     * colours. When the flag is false nothing is reset, so the layout's own colours remain.
     */
    private fun setupColorPickupTime(
        viewOrderDetailPickupTime: BottomSheetOrderDetailPickupTimeBinding,
        pickupDateUpdated: Boolean
    ) {
        viewOrderDetailPickupTime.apply {
            if (pickupDateUpdated) {
                tvLabelPickupTime.text = getString(R.string.bottom_sheet_label_pickup_time)
                tvPickupTimeValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorInfo10))
                tvLabelPickupTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary60))
                pickupTimeRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary10))
            }
        }
    }

    /**
     * Whitespace is removed before the blank check, so a name made only of spaces hides the name
     * view. INVISIBLE keeps the view's space in the layout.
     */
    private fun dispatchCustomerInfo(transaction: TransactionDetailViewObject) {
        binding.apply {
            // Customer information
            // Name
            if ("""\s""".toRegex().replace(transaction.customerName, "").isNotBlank()) {
                tvCustomerNameNew.text = transaction.customerName
            } else {
                tvCustomerNameNew.visibility = View.INVISIBLE
            }

            // Phone number and Email
            if (transaction.customerPhone.isNotEmpty() && transaction.customerEmail.isNotEmpty()) { // both phone number and Email
                // When both phone and email are present they share one formatted line. Otherwise a
                // single value is shown, with email used when the phone is empty. If both are
                // empty, the one-contact format is filled with the empty email.
                tvCustomerContactNew.text =
                    getString(
                        R.string.bottom_sheet_customer_contact,
                        transaction.customerPhone,
                        transaction.customerEmail
                    )
            } else {
                if (transaction.customerPhone.isEmpty()) {
                    tvCustomerContactNew.text =
                        getString(R.string.bottom_sheet_customer_one_contact, transaction.customerEmail)
                } else {
                    tvCustomerContactNew.text =
                        getString(R.string.bottom_sheet_customer_one_contact, transaction.customerPhone)
                }
            }
        }
    }

    /**
     * Sets the restaurant name, the payment method and the cutlery choice in the restaurant-info
     * block.
     */
    private fun dispatchRestaurantInfo(transaction: TransactionDetailViewObject) {
        val viewOrderDetailRestaurantInfoNew = binding.viewOrderDetailRestaurantInfoNew
        binding.tvRestaurantNameNew.text = transaction.restaurantName

        val paymentMethod = transaction.paymentOption

        // The match ignores case, so a payment option of "CASHAC" shows the cash view with a
        // localised label, while any other value is shown as raw text.
        if (paymentMethod.equals("cashac", ignoreCase = true)) {
            viewOrderDetailRestaurantInfoNew.apply {
                tvPaymentMethodValueNew.gone()
                tvCashPaymentMethodValueNew.visible()
                tvCashPaymentMethodValueNew.text = getString(R.string.label_cashac)
            }
        } else {
            viewOrderDetailRestaurantInfoNew.apply {
                tvPaymentMethodValueNew.visible()
                tvCashPaymentMethodValueNew.gone()
                tvPaymentMethodValueNew.text = transaction.paymentOption
            }
        }

        // Exactly one of the two cutlery views is visible. A null cutlery value counts as no
        // cutlery.
        viewOrderDetailRestaurantInfoNew.tvCutleryInfoValueNew.visibility = if (transaction.cutlery == true) View.VISIBLE else View.GONE
        viewOrderDetailRestaurantInfoNew.tvNoCutleryInfoValueNew.visibility = if (transaction.cutlery == true) View.GONE else View.VISIBLE

        viewOrderDetailRestaurantInfoNew.apply {
            tvNoCutleryInfoValueNew.text = root.resources.getString(R.string.bottom_sheet_label_cutlery_no)
            tvCutleryInfoValueNew.text = root.resources.getString(R.string.bottom_sheet_label_cutlery_yes)
        }
    }

    /**
     * The notes layout is shared with the driver-notes section, so the icon and title are set here
     * every time. An empty request shows a dash.
     */
    private fun dispatchSpecialRequest(specialRequest: String) {
        val viewOrderDetailSpecialReqNew = binding.viewOrderDetailSpecialReqNew

        viewOrderDetailSpecialReqNew.apply {
            ivIconNew.setImageResource(R.drawable.ic_pencil)
            tvLabelNoteTitleNew.setText(R.string.bottom_sheet_label_special_request)

            if (specialRequest.isEmpty()) {
                tvNoteDescNew.text = getString(R.string.bottom_sheet_label_dash)
            } else {
                tvNoteDescNew.text = specialRequest
            }
        }
    }

    /**
     * Chooses the bottom action area by status. CancelVoid hides the whole button bar. Rejected
     * and Refunded swap in a single button that only closes the sheet. Fulfilled and every other
     * status keep the print buttons.
     */
    private fun dispatchOrderStatus(transaction: TransactionDetailViewObject) {
        binding.viewOrderDetailButtonNew.apply {
            when {
                OrderStatus.statusIs(transaction.orderStatus, OrderStatus.CancelVoid) -> {
                    root.visibility = View.GONE
                }
                OrderStatus.statusIs(transaction.orderStatus, OrderStatus.Fulfilled) -> {
                    showPrintReceiptLayout(transaction)
                }
                OrderStatus.statusIs(transaction.orderStatus, OrderStatus.Rejected) -> {
                    layoutPrintReceiptNew.gone()
                    layoutOrderRejectedNew.visible()
                    btnOrderRejectedNew.setOnClickListener {
                        dismiss()
                    }
                }

                OrderStatus.statusIs(transaction.orderStatus, OrderStatus.Refunded) -> {
                    layoutPrintReceiptNew.gone()
                    layoutOrderRejectedNew.visible()
                    btnOrderRejectedNew.text = "Refunded"
                    btnOrderRejectedNew.setOnClickListener {
                        dismiss()
                    }
                }

                else -> {
                    showPrintReceiptLayout(transaction)
                }
            }
        }
    }

    /**
     * Only attaches listeners and does not change visibility, so the print layout shows whatever
     * visibility it already has. Each button captures this transaction's orderNo, orderId and
     * status at the time of binding.
     */
    private fun showPrintReceiptLayout(transaction: TransactionDetailViewObject) {
        val viewOrderDetailButtonNew = binding.viewOrderDetailButtonNew
        viewOrderDetailButtonNew.apply {
            // The callback runs before the sheet is dismissed, so the caller receives the print
            // data while the fragment is still attached.
            btnCustomerReceiptNew.setOnClickListener {
                onPrintCustomerClicked(PrintOrderData(transaction.orderNo, transaction.orderId, transaction.orderStatus))
                dismiss()
            }
            btnKitchenReceiptNew.setOnClickListener {
                onPrintKitchenClicked(PrintOrderData(transaction.orderNo, transaction.orderId, transaction.orderStatus))
                dismiss()
            }
        }
    }

    /**
     * Reveals the delivery address block, its divider, the driver notes and their divider. These
     * sections are only ever made visible in this file.
     */
    private fun initDeliveryHeader(ts: TransactionDetailViewObject) {
        val viewOrderDetailDeliveryNew = binding.viewOrderDetailDeliveryNew

        // Address
        viewOrderDetailDeliveryNew.root.visible()
        binding.dividerSection2.visible()
        viewOrderDetailDeliveryNew.tvDeliveryAddressValueNew.text = ts.deliveryAddress

        // Delivery time
        if (ts.advanceOrderDate.isNotEmpty()) {
            viewOrderDetailDeliveryNew.tvDeliveryTimeValueNew.text = ts.advanceOrderDate
        } else {
            viewOrderDetailDeliveryNew.ivDeliveryTimeNew.gone()
            viewOrderDetailDeliveryNew.tvLabelDeliveryTimeNew.gone()
            viewOrderDetailDeliveryNew.tvDeliveryTimeValueNew.gone()
        }

        // Delivery note
        val viewOrderDetailnNotesToDriverNew = binding.viewOrderDetailNotesToDriverNew

        viewOrderDetailnNotesToDriverNew.root.visible()
        binding.dividerSection6.visible()

        viewOrderDetailnNotesToDriverNew.apply {
            ivIconNew.setImageResource(R.drawable.ic_user)
            tvLabelNoteTitleNew.setText(R.string.bottom_sheet_label_notes_to_driver)

            // ifEmpty puts a dash in place of empty driver notes.
            tvNoteDescNew.text = ts.deliveryNotes.ifEmpty { getString(R.string.bottom_sheet_label_dash) }
        }
    }

    /**
     * A buzzer value of "0" counts the same as none. For example, buzzerNo "12" shows 12, while ""
     * or "0" shows a dash. Both branches use the buzzer label.
     */
    private fun setTableOrBuzzerNumber(ts: TransactionDetailViewObject) {
        val viewOrderDetailRestaurantInfoNew = binding.viewOrderDetailRestaurantInfoNew

        if (ts.buzzerNo.isNotEmpty() && ts.buzzerNo != "0") {
            viewOrderDetailRestaurantInfoNew.tvLabelTableBuzzerNumberNew.text =
                viewOrderDetailRestaurantInfoNew.root.resources.getString(R.string.bottom_sheet_label_buzzer_no)
            viewOrderDetailRestaurantInfoNew.tvTableBuzzerNumberValueNew.text = ts.buzzerNo
        } else {
            viewOrderDetailRestaurantInfoNew.tvLabelTableBuzzerNumberNew.text =
                viewOrderDetailRestaurantInfoNew.root.resources.getString(R.string.bottom_sheet_label_buzzer_no)
            viewOrderDetailRestaurantInfoNew.tvTableBuzzerNumberValueNew.text =
                viewOrderDetailRestaurantInfoNew.root.resources.getString(R.string.bottom_sheet_label_dash)
        }
    }

    /**
     * Reveals the time block with the pickup label. The raw pickupTime goes through
     * Utils.convertDateTimeToPickUpTime with the context before it is displayed.
     */
    private fun initPickupLaterHeader(ts: TransactionDetailViewObject) {
        val viewOrderDetailTimeNew = binding.viewOrderDetailTimeNew

        viewOrderDetailTimeNew.root.visible()
        viewOrderDetailTimeNew.tvLabelTimeNew.text =
            viewOrderDetailTimeNew.root.resources.getString(R.string.bottom_sheet_label_pickup_time)
        viewOrderDetailTimeNew.tvTimeValueNew.text =
            Utils.convertDateTimeToPickUpTime(ts.pickupTime, requireContext())

        binding.dividerSection3.visible()
    }

    /**
     * Fills the curbside vehicle block only when isCsoOrder is true; a null or false value skips
     * it. The take-away time block is handled afterwards in either case.
     */
    private fun initTakeAwayHeader(ts: TransactionDetailViewObject) {
        if (ts.isCsoOrder == true) {
            // CSO Order type
            val viewCurbsideOrderNew = binding.viewCurbsideOrderNew

            viewCurbsideOrderNew.root.visible()

            viewCurbsideOrderNew.apply {
                tvPlateNumberValue.text = ts.vehicleNumber
                tvColorValue.text = ts.vehicleColour
                tvBrandValue.text = ts.vehicleBrand

                // With empty curbside notes, the separator, title and text are all hidden
                // together.
                if (ts.curbsideNotes.isNotEmpty()) {
                    tvNoteDescNew.text = ts.curbsideNotes
                } else {
                    viewDashSeparator.gone()
                    tvLabelNoteTitleNew.gone()
                    tvNoteDescNew.gone()
                }
            }
        }
        // Take away time
        val viewOrderDetailTimeNew = binding.viewOrderDetailTimeNew
        // The time block and its divider appear only when there is an advance order date.
        // Otherwise they keep their earlier visibility.
        if (ts.advanceOrderDate.isNotEmpty()) {
            viewOrderDetailTimeNew.root.visible()
            binding.dividerSection3.visible()

            viewOrderDetailTimeNew.tvLabelTimeNew.text =
                viewOrderDetailTimeNew.root.resources.getString(R.string.bottom_sheet_label_take_away_time)
            viewOrderDetailTimeNew.tvTimeValueNew.text = ts.advanceOrderDate
        }
    }

    /**
     * In food-court mode a real buzzer number (not empty and not "0") wins, and otherwise the
     * table number is used. Without that mode the table number is always shown.
     */
    private fun initDineInHeader(ts: TransactionDetailViewObject, foodCourtMode: Boolean) {
        val viewOrderDetailRestaurantInfoNew = binding.viewOrderDetailRestaurantInfoNew

        if (foodCourtMode) {
            // food court table
            if (ts.buzzerNo.isNotEmpty() && ts.buzzerNo != "0") {
                viewOrderDetailRestaurantInfoNew.tvLabelTableBuzzerNumberNew.text =
                    viewOrderDetailRestaurantInfoNew.root.resources.getString(R.string.bottom_sheet_label_buzzer_no)
                viewOrderDetailRestaurantInfoNew.tvTableBuzzerNumberValueNew.text = ts.buzzerNo
            } else {
                viewOrderDetailRestaurantInfoNew.tvLabelTableBuzzerNumberNew.text =
                    viewOrderDetailRestaurantInfoNew.root.resources.getString(R.string.bottom_sheet_label_table_no)
                viewOrderDetailRestaurantInfoNew.tvTableBuzzerNumberValueNew.text = ts.tableNumber
            }
        } else {
            // normal dine-in
            viewOrderDetailRestaurantInfoNew.tvLabelTableBuzzerNumberNew.text =
                viewOrderDetailRestaurantInfoNew.root.resources.getString(R.string.bottom_sheet_label_table_no)
            viewOrderDetailRestaurantInfoNew.tvTableBuzzerNumberValueNew.text = ts.tableNumber
        }
    }

    // Flattens each order with its customizations, nested customizations and remarks for the adapter
    private fun dispatchItems(transactionOrder: List<TransactionOrderViewParams>) {
        val items = ArrayList<Any>()

        transactionOrder.forEach { transactionOrderViewObject ->
            items.add(transactionOrderViewObject)
            transactionOrderViewObject.customizations?.forEach { customization ->
                items.add(customization)

                customization.nestedCustomization.forEach { nestedCustomization ->
                    items.add(nestedCustomization)
                }
            }

            transactionOrderViewObject.remarks?.let { items.add(it) }
        }
        // A new layout manager and adapter are attached on every emission, so the list is fully
        // replaced and not updated in place.
        binding.viewOrderDetailItemDescNew.rvMenuItemNew.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OrderDetailAdapter(context, items)
        }
    }

    /**
     * Private shorthands for showing and hiding views, used only inside this sheet.
     */
    private fun View.visible() {
        visibility = View.VISIBLE
    }

    private fun View.gone() {
        visibility = View.GONE
    }
}
