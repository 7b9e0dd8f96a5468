/*
 * Shows one tab of restaurant tables in a two-column grid and routes each tap to QR creation, the
 * per-table QR list or the post-pay orders sheet, then prints the resulting QR receipt. The table
 * view model is shared with the parent fragment, so sibling tabs see the same data, while the
 * post-pay view model is shared across the activity. Lists flow from the view model's LiveData
 * into the adapter in observeData. Taps flow out through bottom sheets whose callbacks call
 * handleNewCreatedQr, which checks label printing and the configured printer before handing off to
 * printTableQr. Most actions end by reloading tables so every tab refreshes.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import javax.inject.Inject
import com.zenmetec.console.printer.core.PrintManagement
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmetec.android.ui.base.SuccessToast
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.console.core.constant.PrinterType
import com.zenmetec.console.core.util.diffTimeQrString
import com.zenmetec.console.payment.domain.model.LastPayment
import com.zenmetec.console.qr.domain.model.LatestPayment
import com.zenmetec.console.qr.domain.model.QrData
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.qr.domain.model.QrTableData
import com.zenmetec.console.qr.presentation.databinding.FragmentContentTableBinding
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrTableNumberBottomSheet
import com.zenmetec.console.qr.presentation.pages.createqr.QrPrinterNotFoundBottomSheet
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel
import com.zenmetec.console.qr.presentation.pages.tableview.adapter.TableViewAdapter
import com.zenmetec.console.qr.presentation.pages.viewobject.QrPrintData
import com.zenmetec.console.weblate.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class ContentTableFragment : Hilt_ContentTableFragment<FragmentContentTableBinding>() {

    override fun initBinding(inflater: LayoutInflater) = FragmentContentTableBinding.inflate(inflater)
    /**
     * Scoped to the parent fragment rather than to this one, so every tab created under the same
     * parent shares table lists, config and printer state.
     */
    private val viewModel: TableListViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity scope lets the orders sheet and this fragment see the same QR fetches and new-order
     * events.
     */
    private val viewModelPostpay: PostPayViewModel by activityViewModels()

    /**
     * Injected through the committed ContentTableFragment_MembersInjector.
     */
    @Inject
    lateinit var printerManagement: PrintManagement

    /**
     * Nullable so onDestroyView can drop it; every use goes through ?., so a late call does
     * nothing once it is cleared.
     */
    private var contentAdapter: TableViewAdapter? = null
    /**
     * These hold the latest values from the view model's LiveData and keep their defaults until
     * the first emission; they are read when a table is tapped or a list arrives.
     */
    private var currency: String = ""
    private var isBuffetEnable: Boolean = false
    private var merchantKey: String = ""
    /**
     * Set from fetchQrData to the last post-pay entry and cleared after a QR is printed.
     */
    private var qrData : QrData? = null

    private var ordersPage : OrdersDetailsPostFragment? = null

    /**
     * Starts the view-model loads first; their results arrive through the observers registered in
     * init, and LiveData replays an already-set value to a newly attached observer.
     */
    override fun FragmentContentTableBinding.initView() {
        viewModel.isLabelReceiptActive()
        viewModel.getMerchantCurrency()
        viewModel.isBuffetEnable()
        viewModel.getPriceTierList()
        init(binding)
        setupSwipeToRefresh()
    }

    private fun init(binding : FragmentContentTableBinding?) {
        // The spinner stays visible until the first list emission in observeData hides it.
        binding?.progressCircular?.visibility = View.VISIBLE
        viewModel.merchantCurrencyLive.observe(viewLifecycleOwner) {
            // A null emission keeps the previous currency instead of overwriting it.
            currency = it ?: return@observe
        }

        viewModel.isBuffetEnableLive.observe(viewLifecycleOwner) {
            isBuffetEnable = it ?: return@observe
        }

        viewModel.config.observe(viewLifecycleOwner){
            // Config pushes its post-pay flag into the view model, but isPostPay is read only once
            // further down, so a config arriving later does not start listenLatestOrder.
            viewModel.setPostPay(it.isPostPay)
            merchantKey =  it.merchantKey
        }

        // Vacant tables open QR creation and occupied ones the active QR view; the callback's
        // last-payment argument is ignored, and the table's own latestPayment is passed instead.
        contentAdapter = TableViewAdapter { qrTableData: QrTableData, _: LastPayment? ->
            if(qrTableData.isVacant){
                openCreateQrBottomSheet(qrTableData.tableNumber, qrTableData.latestPayment, currency)
            } else {
                openActiveQrListOnTable(qrTableData, qrTableData.latestPayment, currency, merchantKey)
            }
        }

        binding?.run {
            contentList.run {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = contentAdapter
            }
            btnAddTable.setOnClickListener {
                findNavController().navigate(
                    TableViewQrListFragmentDirections.tableActionOpenCreateQrPage()
                )
            }
        }

        viewModelPostpay.isNewOrder.observe(viewLifecycleOwner){
            // Only true reloads; false or null new-order events do nothing.
            if(it == true) viewModel.loadTablesPostPay()
        }

        // Read once at setup: if post-pay is enabled at this moment, the activity view model
        // starts listening for the latest order.
        if(viewModel.isPostPay.value){
            viewModelPostpay.listenLatestOrder()
        }
    }

    private fun setupSwipeToRefresh() {
        binding?.run {
            swipeToRefresh.setOnRefreshListener {
                progressCircular.visibility = View.VISIBLE
                // Clearing the list first shows the spinner on an empty grid; the pull indicator
                // stops at once, so progressCircular is the only progress shown until the next
                // emission hides it.
                contentAdapter?.submitList(null)
                viewModel.loadTablesPostPay()
                swipeToRefresh.isRefreshing = false
            }
        }
    }

    override fun observeData() {
        // The tab kind comes from the arguments under the TableType class name and defaults to
        // All; an index matching none of All, Allocated or Vacant throws.
        val tableType = arguments?.getInt(
            TableType::class.java.name,
            TableType.All.index
        ) ?: TableType.All.index

        val liveData = if (tableType == TableType.All.index) {
            viewModel.tableList
        } else if (tableType == TableType.Allocated.index) {
            viewModel.allocatedTables
        } else if (tableType == TableType.Vacant.index) {
            viewModel.vacantTables
        } else {
            throw IndexOutOfBoundsException()
        }

        // Each emission also pushes the current currency, buffet and post-pay flags into the
        // adapter, so a flag that changes later reaches the adapter only with the next list.
        liveData.observe(viewLifecycleOwner){
            contentAdapter?.run {
                binding?.noData?.isVisible = it.isNullOrEmpty()
                binding?.progressCircular?.visibility = View.GONE
                submitList(it)
                getCurrency(currency)
                isBuffetEnable(isBuffetEnable)
                isPostPay(viewModel.isPostPay.value)
            }
        }

        viewModelPostpay.fetchQrData.observe(viewLifecycleOwner){
            // When several entries have postPay equal to 1, the last one in list order wins; a
            // null or empty list leaves qrData unchanged.
            if(!it.isNullOrEmpty()){
                it.forEach {
                    if(it.postPay == 1 ){
                        qrData = it
                    }
                }
            }
        }

        // The printer type fetched here is what handleNewCreatedQr reads from qrPrinter, where a
        // missing value counts as NONE.
        viewModel.fetchQrPrinter()
    }

    override fun onDestroyView() {
        // The adapter is dropped before the view goes away, and later uses through ?. become
        // no-ops.
        contentAdapter = null
        super.onDestroyView()
    }

    private fun openCreateQrBottomSheet(tableNumber: String, data : LatestPayment?, currency : String) {
        // The current config is passed as it stands and may be null if it has not loaded yet; a
        // successful create prints straight away through handleNewCreatedQr.
        val bottomSheet = CreateQrTableNumberBottomSheet
            .newInstance(tableNumber, data, currency, viewModel.config.value)
        bottomSheet.onCreateSuccess = {
             handleNewCreatedQr(data = it)
        }
        bottomSheet.show(childFragmentManager, "Create Table QR")
    }

    private fun openActiveQrListOnTable(qrTableData: QrTableData,data : LatestPayment?, currency: String, merchantKey: String) {
        // This branch follows the config value, not viewModel.isPostPay; with no config loaded,
        // the non-post-pay sheet is shown.
        if(viewModel.config.value?.isPostPay == true){
            // The activity view model fetches this table's QR while the orders sheet opens, and
            // the result also feeds the fetchQrData observer in observeData.
            viewModelPostpay.fetchQR(qrTableData.tableNumber)
            ordersPage = OrdersDetailsPostFragment.newInstance(qrTableData,currency)
            ordersPage?.run {
                onCreateSuccess = ::handleNewCreatedQr
                onRePrintClicked = ::rePrintQrClicked
                onQrExpired = { data, isPaid ->
                     showExpiredQRSuccessToast(data, isPaid)
                }
                onPaymentSuccess = { tableNo, _ ->
                    showPaymentSuccessToast(tableNo)
                }
                onPrintReceipt = { _,_,_ ->
                }
                onCancelClicked = {

                }
                // Deleting a QR reloads the table list before the toast, so the occupied and
                // vacant tabs update.
                onQrDeleted = {
                    this@ContentTableFragment.viewModel.loadTablesPostPay()
                    showDeletedQRSuccessToast(it)
                }
            }
            ordersPage?.show(childFragmentManager, "orders details")

        } else {
            val bottomSheet = QrListOnTableBottomSheet.newInstance(
                merchantKey = merchantKey,
                tableNumber = qrTableData.tableNumber,
                payment = data,
                currency = currency,
                pax = qrTableData.pax
            )
            bottomSheet.onCreateQrSuccess = ::handleNewCreatedQr

            bottomSheet.onDeleteQrSuccess = {
                viewModel.loadTablesPostPay()
            }

            // This path skips the printer check in handleNewCreatedQr; printTableQr still blocks
            // printing while label printing is active.
            bottomSheet.onPrintQr = { data ->
                printQr(data)
            }

            bottomSheet.show(childFragmentManager, "Active Qr On Table")

        }
    }

    /**
     * Runs the label-printing and printer checks, marks the QR as a reprint, then goes through
     * handleNewCreatedQr, which checks both again before printing.
     */
    fun rePrintQrClicked(data: QrData, isReprint: Boolean = false) {
       if(viewModel.isLabelPrintingActive.value == true) {
           LabelPrintingBottomSheet().show(
               parentFragmentManager,
               "label_printing_prevention"
           )
       } else {
           val printer = viewModel.qrPrinter.value ?: PrinterType.NONE
            if (printer == PrinterType.NONE) {
                showQrPrinterNotFoundBottomSheet()
                viewModel.reset()
            } else {
               data.isReprint = isReprint
               handleNewCreatedQr(data, isReprint)
            }
       }
    }
    fun handleNewCreatedQr(data: QrData, isReprint: Boolean = false) {
        if(viewModel.isLabelPrintingActive.value == true) {
            LabelPrintingBottomSheet().show(
                parentFragmentManager,
                "label_printing_prevention"
            )
        } else {
            val printer = viewModel.qrPrinter.value ?: PrinterType.NONE
            if (printer == PrinterType.NONE) {
                showQrPrinterNotFoundBottomSheet()
                viewModel.reset()
            } else {
                // Builds the QR content by putting the token into the web URL template; for
                // example, template order?t={token} with token ab12 gives order?t=ab12.
                val value = data.smartWebUrl.replace("{token}", data.token)
                showSuccessToast(data)
                printQr(
                    QrPrintData(
                        value,
                        data.tableNo,
                        data.pax.toString(),
                        data.expirationTime,
                        data.token,
                        isReprint,
                    )
                )

                // After the print is queued, the tables reload and the stored post-pay QR is
                // cleared.
                viewModel.loadTablesPostPay()
                qrData = null
            }
        }
    }

    private fun showSuccessToast(data: QrData){
        val message = getString(R.string.create_qr_table_success_message, data.tableNo)
        SuccessToast(requireContext(), message).show()
    }

    private fun showDeletedQRSuccessToast(data: QrData){
        val message = getString(R.string.deleted_qr_table_success_, data.tableNo)
        SuccessToast(requireContext(), message).show()
    }

    fun showExpiredQRSuccessToast(data: QrData, isPaid : Boolean) {
        viewModel.loadTablesPostPay()
        // isPaid chooses between the paid and unpaid expiry messages for the table.
        val message = getString(if(isPaid) R.string.expired_qr_table_success_paid else R.string.expired_qr_table_success, data.tableNo)
        SuccessToast(requireContext(), message).changeBackground()
    }

    private fun showPaymentSuccessToast(tableNo: String) {
        viewModel.loadTablesPostPay()
        val message = getString(R.string.payment_qr_table_success, tableNo)
        SuccessToast(requireContext(), message).show()
    }

    fun printQr(data: QrPrintData) = printTableQr(viewModel, data)
}

/**
 * Queues a table's QR receipt with the merchant's QR preview texts (the defaults where empty). Both table
 * pages print through it: ContentTableFragment and TableListFragment.
 */
internal fun Fragment.printTableQr(viewModel: TableListViewModel, data: QrPrintData) {
    if(viewModel.isLabelPrintingActive.value == true) {
        LabelPrintingBottomSheet().show(
            parentFragmentManager,
            "label_printing_prevention"
        )
    } else {
        // The preview may be null if it has not loaded, and then header, sub-header and footer are
        // null rather than the defaults, because ifEmpty runs only on a non-null string; an empty
        // heading gets the default heading.
        val qrPreview = viewModel.qrPreview.value

        val value = QrPrintingData(
            id = data.token,
            header = qrPreview?.heading?.ifEmpty { getString(R.string.default_heading_qr) },
            subHeader = qrPreview?.subHeading?.ifEmpty { getString(R.string.default_subheading_qr) },
            qrString = data.value,
            instruction = qrPreview?.takeIf { it.isShowingInstruction && it.instruction.isNotBlank() }
                ?.let { getString(R.string.qr_instruction, it.instruction) }
                .orEmpty(),
            footer = qrPreview?.footer?.ifEmpty { getString(R.string.default_footer_qr) },
            pax = data.pax,
            tableNumber = data.table,
            expirationTime = getExpireQrWording(data.expirationTime),
            isReprinted = data.isReprint
        )

        // requireActivity throws if the fragment is no longer attached when this runs.
        viewModel.addToPrintingQueue(value, requireActivity())
    }
}

/**
 * Returns null when the date is null or diffTimeQrString yields null; otherwise it wraps the time
 * text, built with a space before each unit word, in the expiration preview string.
 */
private fun Fragment.getExpireQrWording(date: Date?): String? {
    val time = date?.diffTimeQrString(
        " ${getString(R.string.qr_order_complete_minute_unit)}",
        " ${getString(R.string.qr_order_hours_unit)}"
    ) ?: return null

    return getString(R.string.expiration_time_preview, time)
}

/**
 * The sheet's action opens printer settings through a deep link, and single-top keeps a second
 * settings page from stacking on one already at the top.
 */
internal fun Fragment.showQrPrinterNotFoundBottomSheet() {
    val bottomSheet = QrPrinterNotFoundBottomSheet {
        val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("android-app://com.zenmetec.tabsquareprinterconsole/printerSettingsFragment")).build()
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        findNavController().navigate(request,navOptions)
    }
    bottomSheet.isCancelable = true
    bottomSheet.show(parentFragmentManager, "qr_printer_not_found")
}
