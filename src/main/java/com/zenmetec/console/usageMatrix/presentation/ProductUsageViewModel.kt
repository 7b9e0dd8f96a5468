/*
 * Records console usage as analytics events: each public method logs one named event through a
 * shared FirebaseAnalytics instance, with parameters that describe the user's action. Every event
 * also gets common base parameters from setUpBaseParams, which reads merchant, console, mode and
 * session values from PrinterConsoleConfig and builds a sub-session id prefixed by the
 * SubSessionType of the screen area (OR, ME, QR, PO or RE). Because setUpBaseParams suspends, each
 * method adds those base parameters from a coroutine launched in viewModelScope inside the
 * logEvent builder block. The event-specific parameters are set directly in that block, and the
 * companion object holds every event name and parameter key.
 */
package com.zenmetec.console.usageMatrix.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.zenmetec.console.core.config.PauseOrdersConfig
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.config.PrinterDeviceConfig
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.constant.ReceiptType
import com.zenmetec.console.usageMatrix.domain.models.AvailabilityState
import com.zenmetec.console.usageMatrix.domain.models.OrderStatus
import com.zenmetec.console.usageMatrix.domain.models.PrintoutStatus
import com.zenmetec.console.usageMatrix.domain.models.QrActionType
import com.zenmetec.console.usageMatrix.domain.models.QrOrderType
import com.zenmetec.console.usageMatrix.domain.models.SubSessionType
import com.zenmetec.console.usageMatrix.domain.models.TabOrderType
import com.zenmetec.console.usageMatrix.domain.models.UnavailabilityTime
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three configs are constructor-injected; printerConsoleConfig feeds the base parameters and
 * printerDeviceConfig supplies the default printer for receipt-print events.
 */
class ProductUsageViewModel @Inject constructor(
    private val printerConsoleConfig: PrinterConsoleConfig,
    private val printerDeviceConfig: PrinterDeviceConfig,
    private val pauseOrdersConfig: PauseOrdersConfig
) : ViewModel() {

    /**
     * Obtained once per ViewModel from the Firebase ktx accessor; every logging method below sends
     * its event through this instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Writes the six base parameters into the given builder. It is a suspend function, so callers
     * reach it only from a coroutine, and it must receive the builder of the event being logged.
     */
    private suspend fun setUpBaseParams(params: ParametersBuilder, sessionType: SubSessionType) {

        val appMerchantKey = printerConsoleConfig.getAppMerchantKey()
        val printerConsoleId = printerConsoleConfig.getPrinterConsoleId()
        // Joins the session type name, merchant key, console id and current time with dashes; for
        // example OR with merchant key m1, console id c7 and 1000 ms gives "OR-m1-c7-1000". The
        // time part gives a new value on every call.
        val subSessionId =
            "${sessionType.name}-$appMerchantKey-$printerConsoleId-${System.currentTimeMillis()}"
        with(params) {
            //merchant_key,printer_console_id,timestamp,application_mode,session_id,sub_session_id
            param(MERCHANT_KEY, appMerchantKey)
            param(PRINTER_CONSOLE_ID, printerConsoleId)
            // The clock is read again here rather than reused from the sub-session id, so this
            // timestamp and the time inside sub_session_id can differ by a few milliseconds.
            param(TIME_STAMP, System.currentTimeMillis())
            // The Firebase ParametersBuilder accepts String, Long, Double and Bundle values but
            // not Int, so every Int value in this class is widened with toLong before it is
            // passed.
            param(APPLICATION_MODE, printerConsoleConfig.getApplicationMode().toLong())
            param(SESSION_ID, printerConsoleConfig.getSessionId())
            param(SUB_SESSION_ID, subSessionId)
        }

    }

    //===========live order analytics=====================//
    fun navigateBetweenOrderTypes(tabOrderType: TabOrderType) {

        firebaseAnalytics.logEvent(NAVIGATE_BETWEEN_ORDERS) {
            // The logEvent block is not a suspend context, so the suspend base-parameter setup
            // runs in a coroutine tied to the ViewModel's lifecycle and is cancelled when the
            // ViewModel is cleared.
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.OR)
            }
            // Sends the lowercased enum name, so an entry named FOO_BAR is logged as "foo_bar";
            // renaming an enum entry changes the value that reports receive.
            param(ORDER_TYPE, tabOrderType.name.lowercase())
        }
    }

    fun clickedRefreshOrdersIcon(tabOrderType: TabOrderType) {

        firebaseAnalytics.logEvent(CLICKED_ON_REFRESH_ORDERS) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.OR)
            }
            param(ORDER_TYPE, tabOrderType.name.lowercase())
        }
    }

    fun liveOrderStatusChange(orderId: String, orderStatus: OrderStatus) {

        firebaseAnalytics.logEvent(LIVE_ORDER_STATUS_CHANGE) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.OR)
            }
            param(ORDER_ID, orderId)
            // Logs the numeric code carried by the OrderStatus rather than its name, so the values
            // reports receive depend on those codes staying stable.
            param(ORDER_STATUS, orderStatus.code.toLong())
        }
    }

    fun viewTheOrder(
        tabOrderType: TabOrderType, orderId: String
    ) {

        firebaseAnalytics.logEvent(VIEW_THE_ORDER) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.OR)
            }
            param(ORDER_TYPE, tabOrderType.name.lowercase())
            param(ORDER_ID, orderId)
        }
    }

    fun printCustomerOrKitchenReceipt(receiptType: ReceiptType, orderId: String) {

        firebaseAnalytics.logEvent(PRINT_CUSTOMER_OR_KITCHEN) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.OR)
                // Printer details are gathered in the same coroutine, after the base parameters,
                // and are written to this event's builder.
                val printerType = printerDeviceConfig.getDefaultPrinter()
                // A default printer of PrinterType.NONE counts as having no printer; any other
                // type counts as having one.
                val hasPrinter = printerType != PrinterType.NONE

                param(PRINTER_TYPE, printerType.label)
                // The printout status label is derived only from whether a printer is present, not
                // from the outcome of any print job.
                param(PRINTOUT_STATUS, PrintoutStatus.getPrintoutStatus(hasPrinter).label)
            }

            // Receipt type is sent as its lowercased enum name, as with the order types.
            param(RECEIPT_TYPE, receiptType.name.lowercase())
            param(ORDER_ID, orderId)
        }
    }

    //=====end live order analytics=====================//

    //===========menu analytics=====================//
    fun navigateToMenuSection() {

        firebaseAnalytics.logEvent(NAVIGATE_TO_MENU) {
            viewModelScope.launch {
                // Section-entry events carry only the base parameters, here tagged with the ME
                // sub-session type.
                setUpBaseParams(this@logEvent, SubSessionType.ME)
            }
        }
    }

    fun navigateBetweenAvailabilityStates(availabilityState: AvailabilityState) {

        firebaseAnalytics.logEvent(NAVIGATE_BETWEEN_AVAILABILITY_STATES) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.ME)
            }
            param(AVAILABILITY_STATE, availabilityState.code.toLong())
        }
    }

    fun clickingMenuItems(
        itemId: Int, subItemId: Int, subcategory: String, dish: String
    ) {

        firebaseAnalytics.logEvent(CLICKING_MENU_ITEMS) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.ME)
            }
            // Item and sub-item ids are widened to Long; subcategory and dish go out as the caller
            // passed them.
            param(ITEM_ID, itemId.toLong())
            param(SUB_ITEM_ID, subItemId.toLong())
            param(SUBCATEGORY, subcategory)
            param(DISH, dish)
        }
    }

    fun clickingMenuItemAvailability(itemId: Int, subItemId: Int, availabilityState: AvailabilityState) {

        firebaseAnalytics.logEvent(CLICKING_MENU_ITEM_AVAILABILITY) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.ME)
            }
            param(ITEM_ID, itemId.toLong())
            param(SUB_ITEM_ID, subItemId.toLong())
            param(AVAILABILITY_STATE, availabilityState.code.toLong())
        }
    }

    fun setMenuItemUnavailableTime(
        itemId: Int, subItemId: Int, unavailabilityTime: UnavailabilityTime
    ) {

        firebaseAnalytics.logEvent(MENU_ITEM_UNAVAILABLE_TIME) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.ME)
            }

            param(ITEM_ID, itemId.toLong())
            param(SUB_ITEM_ID, subItemId.toLong())
            // The availability state is this fixed value, not taken from an AvailabilityState
            // argument, so every unavailable-time event reports the same state.
            param(AVAILABILITY_STATE, 3L)
            // The chosen unavailability duration is sent as its numeric code.
            param(UNAVAILABILITY_TIME, unavailabilityTime.code.toLong())
        }
    }

    //===========end menu analytics=====================//

    //===========qr usage==========================//
    fun navigateToQrSection() {

        firebaseAnalytics.logEvent(NAVIGATE_TO_QR) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.QR)
            }
        }
    }

    fun clickOnAddQrButton() {
        firebaseAnalytics.logEvent(CLICK_ADD_NEW_QR) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.QR)
            }
        }
    }

    fun clickConfirmAndPrintQr() {
        firebaseAnalytics.logEvent(CLICK_CONFIRM_AND_PRINT_QR) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.QR)
            }
        }
    }

    /**
     * Maps each QR action to its own event name and then shares one logging path. Because
     * qrActionType follows the defaulted table number, callers that leave the table number out
     * must pass qrActionType by name.
     */
    fun handleQrItemUsage(
        qrOrderType: QrOrderType, dineInTableNumber: String = "", qrActionType: QrActionType
    ) {
        when (qrActionType) {
            QrActionType.ClickQrCodeIcon -> logQrItemUsage(qrOrderType, dineInTableNumber, CLICK_QR_CODE_ICON)
            QrActionType.ClickPrintBtn -> logQrItemUsage(qrOrderType, dineInTableNumber, CLICK_PRINT_QR)
            QrActionType.ClickShare -> logQrItemUsage(qrOrderType, dineInTableNumber, CLICK_SHARE_QR)
            QrActionType.ClickDelete -> logQrItemUsage(qrOrderType, dineInTableNumber, CLICK_DELETE_QR)
            QrActionType.ConfirmDelete -> logQrItemUsage(qrOrderType, dineInTableNumber, CLICK_CONFIRM_DELETE_QR)
        }
    }

    private fun logQrItemUsage(
        qrOrderType: QrOrderType, dineInTableNumber: String = "", logEventName: String
    ) {
        // The event name is supplied by handleQrItemUsage, so all QR item actions share this
        // parameter layout.
        firebaseAnalytics.logEvent(logEventName) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.QR)
            }
            param(ITEM_TYPE, qrOrderType.name.lowercase())
            // The table number is attached only for dine-in QR codes; other order types drop
            // whatever value was passed, including the empty default.
            if (qrOrderType == QrOrderType.DINE_IN) param(TABLE_NUMBER, dineInTableNumber)
        }
    }

    fun clickQrHistoryIcon() {
        firebaseAnalytics.logEvent(CLICK_QR_HISTORY_ICON) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.QR)
            }
        }
    }

    fun clickQrSearchIcon() {
        firebaseAnalytics.logEvent(CLICK_QR_SEARCH_ICON) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.QR)
            }
        }
    }

    //===========pause orders analytics======================//
    fun changePauseStatus(partnerNameOrOrderType: String = "", isPaused: Boolean = false) {

        // Pause-order events use the PO sub-session type; the partner name or order type is sent
        // as given, and an empty string when omitted.
        firebaseAnalytics.logEvent(CHANGE_PAUSE_STATUS) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.PO)
            }
            param(PARTNER_OR_ORDER_TYPE, partnerNameOrOrderType)
            // Booleans have no ParametersBuilder overload, so the flag is sent as the string
            // "true" or "false".
            param(IS_PAUSED, isPaused.toString())
        }
    }

    fun wasChangingPauseStatusSuccess(wasSuccess: Boolean = false) {

        firebaseAnalytics.logEvent(WAS_CHANGING_PAUSE_STATUS_SUCCESS) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.PO)
            }
            // Sent as "true" or "false"; it reports false when the caller passes no argument.
            param(WAS_SUCCESS, wasSuccess.toString())
        }
    }

    fun changingVirtualKitchenOutlet(outletKey: String = "", outletName: String = "") {

        firebaseAnalytics.logEvent(CHANGING_VIRTUAL_KITCHEN_OUTLET) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.PO)
            }
            // Both outlet values default to empty strings, so an omitted argument is logged as an
            // empty parameter rather than left out.
            param(OUTLET_KEY, outletKey)
            param(OUTLET_NAME, outletName)
        }
    }


    //===========refund - void - collect======================//

    fun refundOrder(
        billValue: String = "",
        customerId: String = "",
        menuMode: String = "",
        orderId: String = "",
        paymentMode: String = "",
        paymentSubmode: String = "",
        tableNo: String = ""
    ) {

        // Refund, void and collect-cash events share the OR sub-session type and the same seven
        // string parameters; any argument left at its default is logged as an empty string.
        firebaseAnalytics.logEvent(REFUND_ORDER) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.OR)
            }
            param(BILL_VALUE, billValue)
            param(CUSTOMER_ID, customerId)
            param(MENU_MODE, menuMode)
            param(ORDER_ID, orderId)
            param(PAYMENT_MODE, paymentMode)
            param(PAYMENT_SUBMODE, paymentSubmode)
            param(TABLE_NO, tableNo)
        }
    }

    fun voidOrder(
        billValue: String = "",
        customerId: String = "",
        menuMode: String = "",
        orderId: String = "",
        paymentMode: String = "",
        paymentSubmode: String = "",
        tableNo: String = ""
    ) {


        // Same parameter set and order as the refund event; only the event name differs.
        firebaseAnalytics.logEvent(VOID_ORDER) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.OR)
            }
            param(BILL_VALUE, billValue)
            param(CUSTOMER_ID, customerId)
            param(MENU_MODE, menuMode)
            param(ORDER_ID, orderId)
            param(PAYMENT_MODE, paymentMode)
            param(PAYMENT_SUBMODE, paymentSubmode)
            param(TABLE_NO, tableNo)
        }
    }


    fun collectCash(
        billValue: String = "",
        customerId: String = "",
        menuMode: String = "",
        orderId: String = "",
        paymentMode: String = "",
        paymentSubmode: String = "",
        tableNo: String = ""
    ) {


        // Same parameter set as refund and void; bill value and every other field are strings, so
        // no numeric conversion happens here.
        firebaseAnalytics.logEvent(COLLECT_CASH) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.OR)
            }
            param(BILL_VALUE, billValue)
            param(CUSTOMER_ID, customerId)
            param(MENU_MODE, menuMode)
            param(ORDER_ID, orderId)
            param(PAYMENT_MODE, paymentMode)
            param(PAYMENT_SUBMODE, paymentSubmode)
            param(TABLE_NO, tableNo)
        }

    }
    //===========end refund - void - collect======================//


    //===========REPORT==============================================//
    fun clickReport() {

        // The report event carries only the base parameters, tagged with the RE sub-session type.
        firebaseAnalytics.logEvent(CLICK_REPORT) {
            viewModelScope.launch {
                setUpBaseParams(this@logEvent, SubSessionType.RE)
            }
        }
    }



    /**
     * Event names and parameter keys sent to Firebase; changing a value here changes what reports
     * receive for every method that uses it.
     */
    companion object {
        //base param
        private const val MERCHANT_KEY = "merchant_key"
        private const val PRINTER_CONSOLE_ID = "printer_console_id"
        private const val TIME_STAMP = "timestamp"
        private const val APPLICATION_MODE = "application_mode"
        private const val SESSION_ID = "session_id"
        private const val SUB_SESSION_ID = "sub_session_id"
        /**
         * The order id key is shared by the live-order events and the refund, void and
         * collect-cash events.
         */
        private const val ORDER_ID = "order_id"

        //live order
        private const val NAVIGATE_BETWEEN_ORDERS = "navigate_between_orders"
        private const val CLICKED_ON_REFRESH_ORDERS = "clicked_on_refresh_orders"
        private const val LIVE_ORDER_STATUS_CHANGE = "live_order_status_change"
        private const val VIEW_THE_ORDER = "view_the_order"
        private const val PRINT_CUSTOMER_OR_KITCHEN = "print_customer_or_kitchen"
        private const val ORDER_TYPE = "order_type"
        private const val ORDER_STATUS = "order_status"
        private const val RECEIPT_TYPE = "receipt_type"
        private const val PRINTER_TYPE = "printer_type"
        /**
         * The constant name says printout, but the key actually sent is "print_status".
         */
        private const val PRINTOUT_STATUS = "print_status"

        //menu
        private const val NAVIGATE_TO_MENU = "navigate_to_menu"
        private const val NAVIGATE_BETWEEN_AVAILABILITY_STATES =
            "navigate_between_availability_states"
        private const val CLICKING_MENU_ITEMS = "clicking_menu_items"
        private const val CLICKING_MENU_ITEM_AVAILABILITY = "clicking_menu_item_availability"
        private const val MENU_ITEM_UNAVAILABLE_TIME = "menu_item_unavailable_time"
        private const val ITEM_ID = "item_id"
        private const val SUB_ITEM_ID = "sub_item_id"
        /**
         * Used both by events that pass an AvailabilityState code and by the unavailable-time
         * event's fixed value.
         */
        private const val AVAILABILITY_STATE = "availability_state"
        private const val SUBCATEGORY = "subcategory"
        private const val DISH = "dish"
        private const val UNAVAILABILITY_TIME = "unavailability_time"

        //qr
        private const val NAVIGATE_TO_QR = "navigate_to_qr"
        private const val CLICK_ADD_NEW_QR = "click_add_new_qr"
        private const val CLICK_QR_CODE_ICON = "click_on_qr_code_icon"
        private const val CLICK_PRINT_QR = "click_print_qr"
        private const val CLICK_SHARE_QR = "click_share_qr"
        private const val CLICK_DELETE_QR = "click_delete_qr"
        private const val CLICK_CONFIRM_DELETE_QR = "click_confirm_delete_qr"
        private const val CLICK_CONFIRM_AND_PRINT_QR = "click_confirm_and_print_qr"
        private const val CLICK_QR_HISTORY_ICON = "click_qr_history_icon"
        private const val CLICK_QR_SEARCH_ICON = "click_qr_search_icon"

        /**
         * Despite the constant name, the key sent for QR events is "qr_order_type".
         */
        private const val ITEM_TYPE = "qr_order_type"
        /**
         * Key for the dine-in table on QR events; the refund, void and collect events send their
         * table under the separate key "table_no".
         */
        private const val TABLE_NUMBER = "table_number"

        //pause orders
        private const val CHANGE_PAUSE_STATUS = "change_pause_status"
        private const val WAS_CHANGING_PAUSE_STATUS_SUCCESS = "was_changing_pause_status_success"
        private const val CHANGING_VIRTUAL_KITCHEN_OUTLET = "changing_virtual_kitchen_outlet"

        private const val PARTNER_OR_ORDER_TYPE = "partner_or_order_type"
        private const val IS_PAUSED = "is_paused"
        private const val WAS_SUCCESS = "was_success"
        private const val OUTLET_KEY = "outlet_key"
        private const val OUTLET_NAME = "outlet_name"

        //refund-void-collect
        private const val REFUND_ORDER = "Refund_order"
        /**
         * Void_order and Collect_cash, like Refund_order above, begin with an uppercase letter
         * unlike every other event name here, so report filters must match this exact spelling.
         */
        private const val VOID_ORDER = "Void_order"
        private const val COLLECT_CASH = "Collect_cash"
        private const val BILL_VALUE = "bill_value"
        private const val CUSTOMER_ID = "customer_id"
        private const val MENU_MODE = "menu_mode"
        private const val PAYMENT_MODE = "payment_mode"
        private const val PAYMENT_SUBMODE = "payment_submode"
        /**
         * Distinct from the QR key "table_number", so table values from the two event groups land
         * under different parameter names.
         */
        private const val TABLE_NO = "table_no"

        //report
        private const val CLICK_REPORT = "click_report"
    }
}
