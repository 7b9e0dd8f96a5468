/*
 * Shows the live order list for one transaction type and lets staff reprint receipts, change order
 * status and manage driver allocation. When the view is created, the fragment asks
 * PrinterConsoleViewModel for config and documents, and once a non-null app config arrives it
 * attaches the observers. Transactions from the view model are turned into list items that feed
 * LiveOrdersAdapter. Adapter callbacks and button clicks go back to the view model, to
 * ProductUsageViewModel for usage tracking, and to PendingPrintQueue for printing. For one stored
 * printer type, it also opens an Ethernet printer connection and polls it on a background thread.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.android.ui.utils.DividerItemDecorator
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.console.core.config.PrinterConsoleConfig
import com.zenmetec.console.core.util.RectParams
import com.zenmetec.console.feedback.domain.models.FeatureType
import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter
import com.zenmetec.console.feedback.presentation.FeedbackViewModel
import com.zenmetec.console.order.presentation.detail.OrderDetailBottomSheet
import com.zenmetec.console.order.presentation.viewobject.OrderStatus
import com.zenmetec.console.order.presentation.viewobject.PrintOrderData
import com.zenmetec.console.usageMatrix.domain.models.OrderType
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.ZenmeTecApplication
import com.zenmetec.tabsquareprinterconsole.databinding.FragmentLiveOrdersBinding
import com.zenmetec.tabsquareprinterconsole.db.Transactions
import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository
import com.zenmetec.tabsquareprinterconsole.network.response.UpdateOrderData
import com.zenmetec.tabsquareprinterconsole.revamp.pendingPrintQueue.model.PendingPrintQueueModel
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialog
import com.zenmetec.tabsquareprinterconsole.ui.dialog.LoadingDialogListener
import com.zenmetec.tabsquareprinterconsole.ui.dialog.PrinterConsoleDialogListener
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter.LiveOrdersAdapter
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.driverallocation.NewDriverAllocationBottomSheet
import com.zenmetec.tabsquareprinterconsole.util.CancelDeliveryDialog
import com.zenmetec.tabsquareprinterconsole.util.OrderNumberType
import com.zenmetec.tabsquareprinterconsole.util.ReceiptSource
import com.zenmetec.tabsquareprinterconsole.util.ReceiptType
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.TransactionType
import com.zenmetec.tabsquareprinterconsole.util.Utils
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue
import com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.PrinterConnection
import com.zenmetec.tabsquareprinterconsole.util.printer.sam4s.ethernet.EthernetConnection
import com.zenmetec.tabsquareprinterconsole.viewparam.AllocateDriverViewParam
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LiveOrdersFragment @Inject constructor() : Hilt_LiveOrdersFragment(), LoadingDialogListener,
    PrinterConsoleDialogListener, Runnable, LiveOrdersAdapter.OrderListListener {

    /**
     * Scoped to this fragment, so list, selection and refresh state are lost when the fragment is
     * destroyed; the two view models below are shared with the activity.
     */
    private val printerConsoleViewModel: PrinterConsoleViewModel by viewModels()
    private val feedbackViewModel: FeedbackViewModel by activityViewModels()
    private val productUsageViewModel: ProductUsageViewModel by activityViewModels()

    private var cancelDialog: CancelDeliveryDialog? = null

    /**
     * Starts as the application-wide connection when the fragment is constructed and is replaced
     * whenever checkConnectionSam4sWifi opens a new one; run() polls this field.
     */
    var mPrinterConnection: PrinterConnection? = ZenmeTecApplication.INSTANCE.printerConnection
    /**
     * Default label, overwritten in run() with the name the connected printer reports.
     */
    var printerModel = "GIANT-100W"

    private var _binder: FragmentLiveOrdersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binder: FragmentLiveOrdersBinding get() = _binder!!

    private lateinit var loadingDialog: LoadingDialog
    private var transactionAdapter: LiveOrdersAdapter? = null

    @Inject
    lateinit var pendingPrintQueue: PendingPrintQueue

    @Inject
    lateinit var repository: TransactionRepository

    @Inject
    lateinit var sharePreferenceManager: SharePreferenceManager

    @Inject
    lateinit var logger: ZenmetecLog

    @Inject
    lateinit var feedbackRouter: FeatureFeedbackRouter

    @Inject
    lateinit var printerConsoleConfig: PrinterConsoleConfig

    /**
     * Read from the "transactionType" argument in onViewCreated and passed to
     * convertTransactionsToListItems to pick which transactions become list items.
     */
    private var currentTransactionType: TransactionType = TransactionType.LIVE_ORDERS

    override fun layout(): Int {
        return R.layout.fragment_printer_console
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates FragmentLiveOrdersBinding directly, so the view comes from this binding rather
        // than from the id returned by layout().
        _binder = FragmentLiveOrdersBinding.inflate(layoutInflater, container, false)
        return binder.root
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the view; later callbacks must use
        // _binder?. instead of binder.
        _binder = null
        super.onDestroyView()
    }

    /**
     * Order matters here. The transaction type is read before observers use it, initView creates
     * loadingDialog before observeProgressBar can touch it, and the appConfig observer is
     * registered before getAppConfig so the result is not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the merchant key from both stores; getAppMerchantKey is called inside a coroutine,
        // so it may suspend.
        lifecycleScope.launch {
            Timber.d(
                "Merchant Key dataStore is ${
                    printerConsoleConfig.getAppMerchantKey()
                }"
            )

            Timber.d(
                "Merchant Key Shared Prefs is ${sharePreferenceManager.getMerchantKey()}"
            )
        }
        printerConsoleViewModel.getDineInNumberType()
        printerConsoleViewModel.getDeliveryNumberType()
        printerConsoleViewModel.getTakeAwayNumberType()
        arguments?.let {
            // A missing key or null value falls back to LIVE_ORDERS; a value of any other type
            // would throw ClassCastException at this cast.
            currentTransactionType = it["transactionType"] as TransactionType?
                ?: TransactionType.LIVE_ORDERS
        }

        initView()

        // Every non-null config re-runs subscribeFirestoreDocuments, which is why each observer it
        // adds removes its earlier registration first.
        printerConsoleViewModel.appConfig.observe(viewLifecycleOwner) {
            if (it != null) {
                subscribeFirestoreDocuments()
            }
        }

        printerConsoleViewModel.getAppConfig()

        if (sharePreferenceManager.getPrinterType() == 8) { // sam4s printer
            checkConnectionSam4sWifi()
        }
        printerConsoleViewModel.loadDocuments()
        // An empty query is passed to the view model's search, before any list is shown.
        printerConsoleViewModel.searchOrder("")

        observeProgressBar()

        observeShowOrdersFeedbackSheet()
    }

    /**
     * Each call closes the application's current connection and installs a new EthernetConnection
     * built from the stored IP and port, so repeated calls replace the connection instead of
     * adding to it. Either way a new thread then runs run() to wait for the connection.
     */
    private fun checkConnectionSam4sWifi() {
        try {
            // A blank stored port becomes "0". A non-numeric port throws here, before anything is
            // closed, and the catch below keeps the previous connection open.
            val port = sharePreferenceManager.getPrinterIPPort().ifEmpty { "0" }.toString().toInt()
            ZenmeTecApplication.INSTANCE.printerConnection?.closePrinter()
            // Inside apply, the new connection is stored in mPrinterConnection as soon as
            // openPrinter returns, so the background poll sees the new object.
            ZenmeTecApplication.INSTANCE.printerConnection = EthernetConnection(requireContext()).apply {
                setAdress(sharePreferenceManager.getPrinterIPAddress())
                setPort(port)
                openPrinter()
                mPrinterConnection = this
            }
            ZenmeTecApplication.INSTANCE.printerConnection = mPrinterConnection
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        // The fragment is itself the Runnable; the thread is started even when opening failed, and
        // then it just waits on whatever mPrinterConnection holds.
        val t: Thread = Thread(this)
        t.start()
    }

    /**
     * Runs on a worker thread and waits for the printer. Up to 5000 one-millisecond sleeps give a
     * wait of about five seconds, and the loop stops early once isConnected is true. After that,
     * if the printer reports a name, it is cleaned and shown in a toast.
     */
    override fun run() {
        val TIME_OUT = 5000
        try {
            var timeOut = TIME_OUT
            // Post-decrement means the check uses the old value: with TIME_OUT 5000 the body runs
            // 5000 times before timeOut reaches -1.
            while (timeOut-- > 0) {
                if (mPrinterConnection?.isConnected == true) break
                try {
                    Thread.sleep(1)
                } catch (e: InterruptedException) {
                }
            }
            var printerName = mPrinterConnection?.printerName
            if (printerName != null) {
                // A leading underscore is dropped, so "_GIANT-100W " becomes "GIANT-100W " and
                // then "GIANT-100W" after the trim. An empty name throws here and ends up in the
                // catch.
                if (printerName[0] == '_') {
                    printerName = printerName.substring(1)
                }
                // The predicate trims every leading and trailing character whose code is at or
                // below a space, which includes control characters as well as blanks.
                printerModel = printerName.trim { it <= ' ' }
                // Taken on the worker thread, so the toast does not need to fetch the context
                // later; this throws if the fragment has already detached, and the catch logs it.
                val context = requireContext()
                // Toasts need a looper, so show it on the UI thread
                requireActivity().runOnUiThread {
                    Toast.makeText(context, "Connected to $printerModel", Toast.LENGTH_LONG).show()
                }
                Thread.sleep(300)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    private fun initView() {
        binder.apply {
            // The divider drawable must exist; a missing resource makes the non-null assertion
            // throw during view setup.
            recyclerTransactions.layoutManager = LinearLayoutManager(requireContext())
            val transactionDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)
            recyclerTransactions.addItemDecoration(
                DividerItemDecorator(transactionDrawable!!)
            )
            btnPrint.setOnClickListener {
                print()
            }

            btnRefresh.setOnClickListener {
                // Records the refresh tap as live-order usage before the actual refresh request.
                productUsageViewModel.clickedRefreshOrdersIcon(orderType = OrderType.LIVE)
                printerConsoleViewModel.refresh()
            }
        }
        // Both dialogs report back through this fragment's listener interfaces.
        loadingDialog = LoadingDialog(requireContext(), this)
        cancelDialog = CancelDeliveryDialog(requireContext(), this)
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the column header on every resume so a changed order-number mode in settings
        // shows up.
        changeHeaderTable()

        if (sharePreferenceManager.getPrinterType() == 8) { // sam4s printer
            checkConnectionSam4sWifi()
        }

        (activity as MainActivity?)?.updatePaperStatus(null)
    }

    /**
     * Attaches all list, print and driver observers. Each one replaces its own earlier
     * registration, except observeToggleSelection, which adds a new observer on every call.
     */
    private fun subscribeFirestoreDocuments() {
        transactionObserver()

        printStatusObserver()

        listItemsObserver()

        refreshObserver()

        observeToggleSelection()

        printResultLiveDataObserver()

        bottomSheetObserver()

        driverAllocationObserver()

        cancelDriverAllocation()
    }

    private fun transactionObserver() {
        // Dropping old observers before adding a new one keeps a single callback per config
        // emission.
        printerConsoleViewModel.observeTransactions().removeObservers(viewLifecycleOwner)
        printerConsoleViewModel.observeTransactions()
            .observe(viewLifecycleOwner) { transactions ->
                if (transactions.isNotEmpty()) {
                    binder.progress.gone()
                }
                // Conversion fills the list-items data that listItemsObserver renders, filtered by
                // currentTransactionType.
                printerConsoleViewModel.convertTransactionsToListItems(
                    transactions,
                    currentTransactionType
                )
                // The pair holds today's start and end timestamps, used as the window for the
                // print check that follows along with the app version code.
                val todayStartAndEnd = Utils.getTodayStartAndEndTimeStamp(requireContext())
                printerConsoleViewModel.checkIfShouldPrintTodayTransaction(
                    appVersion = getAppVersionCode(),
                    startTodayTimeStamp = todayStartAndEnd.first,
                    endTodayTimeStamp = todayStartAndEnd.second
                )
                // Re-run after each update so the header matches the view model's current
                // order-number mode.
                changeHeaderTable()
            }
    }

    /**
     * The adapter takes the selection mode as a constructor argument, so each change of mode
     * builds a new adapter. After that, the new adapter shows only what later submitList calls
     * give it, from listItemsObserver or searchForOrder.
     */
    private fun observeToggleSelection() {
        printerConsoleViewModel.isInSelectionMode().observe(viewLifecycleOwner) { isInActionMode ->
            binder.btnPrint.isVisible = isInActionMode
            binder.boundaryBetweenBtnAndRv.isVisible = isInActionMode
            transactionAdapter = null
            transactionAdapter = LiveOrdersAdapter(
                requireContext(),
                sharePreferenceManager,
                repository,
                this,
                isInActionMode
            )
            // Safe-call form, so an emission that arrives without a view does not throw.
            _binder?.recyclerTransactions?.adapter = transactionAdapter
        }
    }

    private fun printStatusObserver() {
        printerConsoleViewModel.observePrintStatus().removeObservers(viewLifecycleOwner)
        // The second value of the pair is passed to the activity to update the paper-status
        // display.
        printerConsoleViewModel.observePrintStatus().observe(viewLifecycleOwner) { printData ->
            Timber.d("HASIL PRINT STATUS (${printData.first} , ${printData.second})")
            (activity as MainActivity?)?.updatePaperStatus(
                printData.second
            )
        }
    }

    private fun listItemsObserver() {
        printerConsoleViewModel.observeListItems().removeObservers(viewLifecycleOwner)
        // An empty list shows the "no orders" panel and hides the header and list; otherwise the
        // list goes to whichever adapter currently exists.
        printerConsoleViewModel.observeListItems().observe(viewLifecycleOwner) { result ->
            if (result.isEmpty()) {
                binder.progress.gone()
                binder.listHeader.gone()
                binder.llNoOrdersComing.visible()
                binder.recyclerTransactions.gone()
            } else {
                binder.llNoOrdersComing.gone()
                binder.listHeader.visible()
                transactionAdapter?.submitList(result)
                binder.recyclerTransactions.visible()
            }
        }
    }

    private fun refreshObserver() {
        printerConsoleViewModel.observeRefresh().removeObservers(viewLifecycleOwner)
        // While loading, only the spinner is shown. When loading ends, the latest list-items value
        // decides between the empty panel and the header, and a null value counts as empty.
        printerConsoleViewModel.observeRefresh().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binder.progress.visible()
                binder.listHeader.gone()
                binder.llNoOrdersComing.gone()
            } else {
                val currentList = printerConsoleViewModel.observeListItems().value
                if (currentList.isNullOrEmpty()) {
                    binder.progress.gone()
                    binder.listHeader.gone()
                    binder.llNoOrdersComing.visible()
                } else {
                    binder.progress.gone()
                    binder.listHeader.visible()
                    binder.llNoOrdersComing.gone()
                }
            }
        }
    }

    private fun upcomingPickupOrderObserver() {
        printerConsoleViewModel.observeUpcomingPickupOrder().removeObservers(viewLifecycleOwner)
        printerConsoleViewModel.observeUpcomingPickupOrder().observe(viewLifecycleOwner) {
        }
    }

    private fun printResultLiveDataObserver() {
        printerConsoleViewModel.observePrintResultLiveData().removeObservers(viewLifecycleOwner)
        // Every print result is forwarded to the view model as a log entry.
        printerConsoleViewModel.observePrintResultLiveData().observe(viewLifecycleOwner) {
            printerConsoleViewModel.sendPrinterResultLog(it)
        }
    }

    /**
     * Opens the order detail sheet for each emitted order. The sheet gets the two print handlers
     * as function references, and the trailing lambda shows a toast when the order cannot be
     * found.
     */
    private fun bottomSheetObserver() {
        printerConsoleViewModel.observeBottomSheet().removeObservers(viewLifecycleOwner)
        printerConsoleViewModel.observeBottomSheet().observe(
            viewLifecycleOwner
        ) { it ->
            if (activity != null) {
                OrderDetailBottomSheet(
                    it.orderNo,
                    ::onClickPrintCxReceipt,
                    ::onClickPrintKitchenReceipt
                ) {
                    Toast.makeText(requireContext(), "No such transaction found!", Toast.LENGTH_SHORT).show()
                }.show(childFragmentManager, "Future Detail Order")
            }
        }
    }

    /**
     * The same NewDriverAllocationBottomSheet is used for allocation and cancellation; the first
     * argument is false here and true in cancelDriverAllocation.
     */
    private fun driverAllocationObserver() {
        printerConsoleViewModel.observeDriverAllocation().removeObservers(viewLifecycleOwner)
        printerConsoleViewModel.observeDriverAllocation().observe(
            viewLifecycleOwner
        ) { data ->
            NewDriverAllocationBottomSheet.show(false, data, parentFragmentManager)
        }
    }

    private fun cancelDriverAllocation() {
        printerConsoleViewModel.observeCancelDriverAllocation().removeObservers(viewLifecycleOwner)
        printerConsoleViewModel.observeCancelDriverAllocation().observe(
            viewLifecycleOwner
        ) { data ->
            NewDriverAllocationBottomSheet.show(true, data, parentFragmentManager)
        }
    }

    /**
     * Maps the view model's order-number mode to the header label; any mode not listed, including
     * null, falls back to the order-id label.
     */
    private fun changeHeaderTable() {
        when (printerConsoleViewModel.getOrderNumberMode()) {
            OrderNumberType.BUZZER_NUMBER -> binder.tvHeader.text =
                getString(R.string.label_buzzer_number)

            OrderNumberType.QUEUE_NUMBER -> binder.tvHeader.text =
                getString(R.string.label_queue_number)

            OrderNumberType.TABLE_NUMBER -> binder.tvHeader.text =
                getString(R.string.label_table_number)

            else -> binder.tvHeader.text = getString(R.string.label_order_id)
        }
    }

    /**
     * The pair carries a loading flag and an optional message. For example, (true, null) shows the
     * loading dialog with an empty message, (false, "Timeout") hides it and opens an error alert
     * with "Timeout", and (false, null) just hides it.
     */
    private fun observeProgressBar() {
        printerConsoleViewModel.observeProgressBar().observe(viewLifecycleOwner) {
            if (it.first) {
                loadingDialog.showLoading(it.second ?: "", false)
            } else {
                loadingDialog.hideDialog()
                if (!it.second.isNullOrBlank()) {
                    // Asserts the activity is present; an emission while detached would throw
                    // here.
                    val dialog = AlertDialog.Builder(activity!!)
                    dialog.setTitle("Error Update Order")
                    dialog.setMessage(it.second)
                    dialog.setPositiveButton("OK", null)
                    dialog.show()
                }
            }
        }
    }

    /**
     * Sends every selected order to the print queue as a manual reprint and then clears the
     * selection. The button and divider are hidden first, ahead of the selection-mode update from
     * clearSelection.
     */
    private fun print() {
        binder.btnPrint.gone()
        binder.boundaryBetweenBtnAndRv.gone()

        val selectedOrder = printerConsoleViewModel.getSelectedOrder()

        pendingPrintQueue.addAll(
            selectedOrder.map {
                val orderNo = it.orderNo
                val orderId = it.orderId
                // Orders with no status are queued with the Confirmed raw string.
                val orderStatus = it.orderStatus ?: OrderStatus.Confirmed.rawString
                printerConsoleViewModel.logToDataDog(
                    orderNo,
                    orderId,
                    orderStatus,
                    sharePreferenceManager.getMerchantKey() + " " + sharePreferenceManager.getTerminalId() + "  " + orderNo + " - " + orderId + " ACTION_REPRINT_CLICKED LiveOrdersFragment "
                )
                // Read again for each order, and each copy is marked MANUAL_REPRINT before it is
                // put in the queue model.
                val receiptType = printerConsoleViewModel.getReceiptTypeFromPreference()
                receiptType.source = ReceiptSource.MANUAL_REPRINT
                PendingPrintQueueModel(
                    id = orderId,
                    orderNo = orderNo,
                    receiptType = receiptType,
                    orderStatus = orderStatus,
                    message = ""
                )
            }
        )

        printerConsoleViewModel.clearSelection()
    }

    /**
     * Runs when the detail sheet asks for a customer receipt. It records usage with the core
     * ReceiptType constant, logs the action, and queues the app's own CUSTOMER_RECEIPT type marked
     * as a manual reprint.
     */
    private fun onClickPrintCxReceipt(printData: PrintOrderData) {
        productUsageViewModel.printCustomerOrKitchenReceipt(
            com.zenmetec.console.core.constant.ReceiptType.CUSTOMER,
            printData.orderId
        )
        printerConsoleViewModel.logToDataDog(
            printData.orderNumber,
            printData.orderId,
            printData.orderStatus,
            sharePreferenceManager.getMerchantKey() + " " + sharePreferenceManager.getTerminalId() + " " + printData.orderNumber + " -  " + printData.orderId + " ACTION_CUSTOMER_RECEIPT_CLICKED onClickPrintCustomerReceipt "
        )

        // This ReceiptType is the app util type imported at the top, which differs from the fully
        // qualified core constant used for usage tracking above.
        val receiptType = ReceiptType.CUSTOMER_RECEIPT
        receiptType.source = ReceiptSource.MANUAL_REPRINT
        pendingPrintQueue.add(
            PendingPrintQueueModel(
                id = printData.orderId,
                orderNo = printData.orderNumber,
                receiptType = receiptType,
                orderStatus = printData.orderStatus,
                message = ""
            )
        )
    }

    /**
     * Same flow as the customer receipt handler, but it records and queues a kitchen receipt.
     */
    private fun onClickPrintKitchenReceipt(printData: PrintOrderData) {
        productUsageViewModel.printCustomerOrKitchenReceipt(
            com.zenmetec.console.core.constant.ReceiptType.KITCHEN,
            printData.orderId
        )
        printerConsoleViewModel.logToDataDog(
            printData.orderNumber,
            printData.orderId,
            printData.orderStatus,
            sharePreferenceManager.getMerchantKey() + " " + sharePreferenceManager.getTerminalId() + " " + printData.orderNumber + " - " + printData.orderId + " ACTION_KITCHEN_RECEIPT_CLICKED onClickPrintKitchenReceipt "
        )

        val receiptType = ReceiptType.KITCHEN_RECEIPT
        receiptType.source = ReceiptSource.MANUAL_REPRINT
        pendingPrintQueue.add(
            PendingPrintQueueModel(
                id = printData.orderId,
                orderNo = printData.orderNumber,
                receiptType = receiptType,
                orderStatus = printData.orderStatus,
                message = ""
            )
        )
    }

    /**
     * Reads versionCode from this app's own package info; it is used only for the daily print
     * check in transactionObserver.
     */
    private fun getAppVersionCode(): Int {
        val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        return pInfo.versionCode
    }

    override fun onClickRetry() {
    }

    /**
     * Cancelling a driver from the list is handled by the view model's cancelOrder.
     */
    override fun onCancelDriverClick(param: AllocateDriverViewParam) {
        printerConsoleViewModel.cancelOrder(param)
    }

    /**
     * A null transaction from the adapter is ignored; otherwise the view model builds the view
     * param that later feeds the detail sheet.
     */
    override fun onClickOrderinfor(transaction: Transactions?) {
        transaction?.let {
            printerConsoleViewModel.generateTransactionViewParam(it)
        }
    }

    /**
     * The click is logged even when data is null, with an empty order number, and the message then
     * contains "null" for both ids. After that, every non-null update is sent to the view model,
     * and only statuses 2 and 3 are also reported to usage tracking.
     */
    override fun updateOrderData(data: UpdateOrderData?) {
        printerConsoleViewModel.logUpdateOrderStatus(
            "",
            data?.orderNo ?: "",
            "",
            "${sharePreferenceManager.getMerchantKey()} ${sharePreferenceManager.getTerminalId()} ${data?.orderNo} - ${data?.orderId} CLICK_UPDATE_ORDER_STATUS"
        )
        data?.let {
            printerConsoleViewModel.updateOrderStatus(it)
            // For example, status 2 is reported as READY_FOR_PICKUP and status 3 as FULFILLED; any
            // other value only writes a debug log.
            when (it.status) {
                2 -> {
                    productUsageViewModel.liveOrderStatusChange(
                        it.orderId,
                        com.zenmetec.console.usageMatrix.domain.models.OrderStatus.READY_FOR_PICKUP
                    )
                }
                3 -> {
                    productUsageViewModel.liveOrderStatusChange(
                        it.orderId,
                        com.zenmetec.console.usageMatrix.domain.models.OrderStatus.FULFILLED
                    )
                }
                else -> {
                    Timber.d("Unusual update going on!")
                }
            }
            // Only fulfilled updates, status 3, ask the feedback view model whether to offer the
            // orders feedback sheet.
            if (it.status == 3) {
                feedbackViewModel.shouldShowOrdersFeedbackSheet()
            }
        }
    }

    private fun observeShowOrdersFeedbackSheet() {
        feedbackViewModel.shouldShowOrdersFeedbackSheet.observe(
            viewLifecycleOwner
        ) { shouldShow ->
            if (shouldShow) {
                showFeedbackForOrders()
            }
        }
    }

    private fun showFeedbackForOrders() {
        // FeatureType.ORDERS becomes "orders". Locale.ROOT keeps the lowercase form the same
        // whatever the device language is.
        val featureType = FeatureType.ORDERS.name.lowercase(Locale.ROOT)
        feedbackRouter.showFeedbackSheetFor(featureType, childFragmentManager)
    }

    override fun clickDriverAllocation(data: Transactions) {
        printerConsoleViewModel.allocateDriver(data)
    }

    override fun clickCancelDriverAllocation(data: Transactions?) {
        data?.let {
            printerConsoleViewModel.cancelAllocateDriver(it)
        }
    }

    override fun onCheckedClicked(transaction: Transactions) {
        printerConsoleViewModel.toggleSelection(transaction)
    }

    /**
     * Passes the transaction and this fragment to the activity's overlay.
     */
    override fun goToReadyStateWithoutAllocatingDriver(data: Transactions, rectParams: RectParams) {
        (requireActivity() as MainActivity).setOverlay(data, this)
    }

    /**
     * Filters the current list items by substring match on orderId and shows the matches,
     * returning true if any matched. For example, with ids "A12", "B34" and "A15", the query "A1"
     * shows two rows and returns true, and "Z" shows an empty list and returns false. An empty
     * current list returns true without filtering, and a null list submits null and returns false.
     */
    fun searchForOrder(orderId: String): Boolean {
        val currentlyInListOfItems = printerConsoleViewModel.observeListItems().value

        if (currentlyInListOfItems != null && currentlyInListOfItems.size == 0) return true

        val filteredList = currentlyInListOfItems?.filter {
            // Items with a null orderId never match.
            it.transaction.orderId?.contains(orderId) ?: false
        }

        transactionAdapter?.submitList(filteredList)

        return !(filteredList == null || filteredList.isEmpty())
    }
}
